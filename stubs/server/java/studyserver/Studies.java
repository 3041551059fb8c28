// Stand-in for the app's study server, which can't be had: its audio studies. Questions and the
// audio length come from the data file; each study and language gets its own audio file, a WAV
// tone the stand-in writes itself.
package studyserver;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Studies {
    private static final int SAMPLE_RATE = 8000;

    // study id -> language -> questions, as in the data file
    private final Map<String, Map<String, Object>> questions = new HashMap<>();
    // audio file name -> WAV bytes
    private final Map<String, byte[]> audio = new HashMap<>();

    @SuppressWarnings("unchecked")
    Studies(Map<String, Object> studies) {
        int tone = 0;
        for (Map.Entry<String, Object> study : studies.entrySet()) {
            Map<String, Object> data = (Map<String, Object>) study.getValue();
            Map<String, Object> perLanguage = (Map<String, Object>) data.get("questions");
            int seconds = ((Number) data.get("audioSeconds")).intValue();
            questions.put(study.getKey(), perLanguage);
            for (String language : perLanguage.keySet()) {
                audio.put(audioFileName(study.getKey(), language), wav(seconds, 220 + 110 * tone++));
            }
        }
    }

    /** The study in the app's JSON form, or null when there is no such study in that language. */
    Map<String, Object> study(String studyId, String language, String serverUrl) {
        Map<String, Object> perLanguage = questions.get(studyId);
        if (perLanguage == null || !perLanguage.containsKey(language)) return null;
        String fileName = audioFileName(studyId, language);
        Map<String, Object> study = new LinkedHashMap<>();
        study.put("identifier", studyId);
        study.put("audioUrl", serverUrl + "audio/" + fileName);
        study.put("audioFileSize", (long) audio.get(fileName).length);
        study.put("questions", (List<?>) perLanguage.get(language));
        return study;
    }

    byte[] audio(String fileName) {
        return audio.get(fileName);
    }

    private static String audioFileName(String studyId, String language) {
        return studyId + "_" + language + ".wav";
    }

    /** A mono 8-bit PCM WAV file: a quiet sine tone of the given length and frequency. */
    private static byte[] wav(int seconds, int frequency) {
        int samples = seconds * SAMPLE_RATE;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.writeBytes("RIFF".getBytes());
        writeInt(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        writeInt(out, 16, 4); // fmt chunk size
        writeInt(out, 1, 2); // PCM
        writeInt(out, 1, 2); // mono
        writeInt(out, SAMPLE_RATE, 4);
        writeInt(out, SAMPLE_RATE, 4); // bytes per second
        writeInt(out, 1, 2); // bytes per sample frame
        writeInt(out, 8, 2); // bits per sample
        out.writeBytes("data".getBytes());
        writeInt(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) Math.round(24 * Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE)));
        }
        return out.toByteArray();
    }

    // little-endian
    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(value >>> (8 * i));
    }
}
