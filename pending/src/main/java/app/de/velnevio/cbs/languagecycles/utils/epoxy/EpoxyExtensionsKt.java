package de.velnevio.cbs.languagecycles.utils.epoxy; public class EpoxyExtensionsKt { public static void requestModelRebuild(Object o){} }
