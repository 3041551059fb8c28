import java.util.zip.ZipFile
def prop = { String k -> session.userProperties[k] ?: project.properties[k] }
def target = new File(project.build.directory), aarsDir = new File(target, 'aars'), rDir = new File(target, 'generated-sources/r')
def assetsDir = new File(target, 'assets'), resApk = new File(target, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml'), appRes = new File(project.basedir, 'src/main/res')
def aapt = prop('aapt.executable') ?: 'aapt'
def maxApi = (prop('aapt.maxApi') ?: '29') as int
def includes = prop('aapt.include').split(/\s*,\s*/).findAll { it }
def run = { List cmd -> def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start(); def o = p.inputStream.text
  if (p.waitFor() != 0) { log.error(o); throw new RuntimeException("failed: ${cmd[0..1]}") }; o }
def unzip = { File zip, File dest, Closure accept -> new ZipFile(zip).withCloseable { zf -> zf.entries().each { e ->
  if (e.directory || !accept(e.name)) return
  def out = new File(dest, e.name); out.parentFile.mkdirs(); out.withOutputStream { it << zf.getInputStream(e) } } } }
def sanitize = { File res -> if (res.isDirectory()) res.eachFileRecurse { f ->
  if (!f.isFile() || !f.name.endsWith('.xml')) return
  def t = f.text, t2 = t.replace('@navigation/', '@xml/')
  if (f.parentFile.name.startsWith('values')) {
    t2 = t2.replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/, '$1$2')
    t2 = t2.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    t2 = t2.replaceAll(/<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
  } else t2 = t2.replace('"@id/', '"@+id/')
  if (t2 != t) f.text = t2 } }
def moveNav = { File res -> def nav = new File(res, 'navigation'); def names = []
  if (nav.isDirectory()) { new File(res, 'xml').mkdirs(); nav.eachFile { names << it.name - '.xml'; it.renameTo(new File(res, "xml/${it.name}")) }; nav.deleteDir() }
  names }
def resDirs = [], assetSrcs = [], packages = [:]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarsDir, "${a.groupId}/${a.artifactId}"), stamp = new File(dir, ".unpacked-${a.version}")
  if (!stamp.exists()) { dir.deleteDir()
    unzip(a.file, dir) { n -> def m = n =~ /^res\/[^\/]*-v(\d+)\//; !(m.find() && (m.group(1) as int) > maxApi) }
    moveNav(new File(dir, 'res')); sanitize(new File(dir, 'res')); stamp.text = '' }
  def dest = new File(a.scope == 'test' ? project.build.testOutputDirectory : project.build.outputDirectory)
  def copied = new File(dest, "META-INF/aar-classes/${a.groupId}_${a.artifactId}_${a.version}")
  if (!copied.exists()) {
    ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])).findAll { it.exists() }
      .each { unzip(it, dest) { n -> n != 'META-INF/MANIFEST.MF' && !n.startsWith('META-INF/versions/') } }
    copied.parentFile.mkdirs(); copied.text = '' }
  if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res')
  if (new File(dir, 'assets').isDirectory()) assetSrcs << new File(dir, 'assets')
  def rtxt = new File(dir, 'R.txt'), m = new File(dir, 'AndroidManifest.xml').text =~ /\spackage="([^"]+)"/
  if (rtxt.length() > 0 && m.find()) packages[m.group(1)] = rtxt }
assetsDir.deleteDir(); assetsDir.mkdirs()
([new File(project.basedir, 'src/main/assets')] + assetSrcs).findAll { it.isDirectory() }.each { src -> src.eachFileRecurse { f ->
  def out = new File(assetsDir, src.toPath().relativize(f.toPath()).toString()); if (f.isFile() && !out.exists()) { out.parentFile.mkdirs(); out.bytes = f.bytes } } }
def extApk = new File(target, 'android-ext/android-ext.apk')
def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
if (androidAll && !extApk.exists()) {
  def known = run([aapt, 'dump', 'resources', includes[0]]).findAll(/android:attr\/(\w+):/) { all, n -> n } as Set
  def cls = Class.forName('android.R$attr', false, new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null))
  def newer = cls.declaredFields.findAll { !known.contains(it.name) && (it.getInt(null) >>> 16) == 0x0101 }  // skips 0x01b7.. flagged attrs
  new File(extApk.parentFile, 'res/values').mkdirs()
  new File(extApk.parentFile, 'AndroidManifest.xml').text = '<manifest package="android"/>\n'
  new File(extApk.parentFile, 'res/values/attrs.xml').text = '<resources>\n' + newer.collect { "<attr name=\"${it.name}\"/><public type=\"attr\" name=\"${it.name}\" id=\"0x${Integer.toHexString(it.getInt(null))}\"/>\n" }.join('') + '</resources>\n'
  run([aapt, 'package', '-f', '-x', '-M', "${extApk.parentFile}/AndroidManifest.xml", '-S', "${extApk.parentFile}/res", '-F', extApk]) }
if (extApk.exists()) includes += [extApk.path]
def appPackage = (manifest.text =~ /\spackage="([^"]+)"/)[0][1]
packages.remove(appPackage)
def appResCopy = new File(target, 'app-res'); appResCopy.deleteDir()
if (appRes.isDirectory()) appRes.eachFileRecurse { f -> if (f.isFile()) new File(appResCopy, appRes.toPath().relativize(f.toPath()).toString()).with { parentFile.mkdirs(); bytes = f.bytes } }
def navNames = moveNav(appResCopy); sanitize(appResCopy)
rDir.deleteDir(); rDir.mkdirs()
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest] + includes.collectMany { ['-I', it] }
cmd += (appRes.isDirectory() ? [appResCopy] : []).plus(resDirs).collectMany { ['-S', it] }
cmd += ['-A', assetsDir, '-m', '-J', rDir, '-F', resApk, '--output-text-symbols', target]
run(cmd)
if (navNames) new File(rDir, appPackage.replace('.', '/') + '/R.java').with { f ->   // app R.navigation = ids of the moved files
  def xml = (f.text =~ /(?s)public static final class xml \{(.*?)\n    \}/).with { it.find() ? it.group(1) : "" }
  def fields = navNames.collect { n -> (xml =~ /public static final int ${n}=(0x[0-9a-f]+);/).with { it.find() ? "        public static final int ${n}=${it.group(1)};" : null } }.findAll { it }
  f.text = f.text.replaceFirst(/public final class R \{/, "public final class R {\n    public static final class navigation {\n${fields.join('\n')}\n    }") }
def fin = [:]; new File(target, 'R.txt').eachLine { def p = it.split(' ', 4); fin[p[1] + '/' + p[2]] = p }
packages.each { pkg, rtxt -> def byType = new TreeMap()
  rtxt.eachLine { l -> def p = l.split(' ', 4); if (p.length < 4) return
    def s = fin[p[1] + '/' + p[2]] ?: (p[1] == 'navigation' ? fin['xml/' + p[2]]?.with { [it[0], 'navigation', it[2], it[3]] } : null)
    if (s) byType.computeIfAbsent(s[1]) { [] } << "    public static final ${s[0]} ${s[2]} = ${s[3]};" }
  new File(rDir, pkg.replace('.', '/') + '/R.java').with { parentFile.mkdirs()
    text = "package ${pkg};\npublic final class R {\n" + byType.collect { t, d -> "  public static final class ${t} {\n${d.join('\n')}\n  }\n" }.join('') + '}\n' } }
new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties').with { parentFile.mkdirs()
  def p = new Properties(); p.android_merged_manifest = manifest.absolutePath; p.android_resource_apk = resApk.absolutePath
  p.android_merged_assets = assetsDir.absolutePath; p.android_custom_package = appPackage; withWriter { w -> p.store(w, null) } }
