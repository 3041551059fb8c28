package app.vsplayer;

import android.content.SharedPreferences;

import de.velnevio.cbs.languagecycles.data.models.Question;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out questions in ascending timecode order. nextQuestionTimecode is the next timecode due,
 * in seconds. Long.MAX_VALUE means every question has been handed out.
 */
public final class StudyQuestionScheduler {
    public final String studyIdentifier;
    public final List<Question> questions;
    public final SharedPreferences prefs;
    public long nextQuestionTimecode;

    public StudyQuestionScheduler(String studyIdentifier, List<Question> questions, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(studyIdentifier, "studyIdentifier");
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(preferences, "prefs");
        this.studyIdentifier = studyIdentifier;
        this.questions = questions;
        this.prefs = preferences;
        // One key per study, e.g. "study_last_question_at_abc" for study "abc".
        String key = String.format("study_last_question_at_%s", studyIdentifier);
        long saved = preferences.getLong(key, -1L);
        // -1 marks "nothing saved". Starting from -1 picks the smallest timecode that is zero or
        // more, so negative timecodes are never scheduled.
        this.nextQuestionTimecode = saved == -1L ? this.findNextTimecode(-1L) : saved;
    }

    public final String getIdentifier() {
        return this.studyIdentifier;
    }

    // The next timecode due, as stored by the player when it pauses.
    public final long getNextQuestionTimecode() {
        return this.nextQuestionTimecode;
    }

    // Smallest question timecode after the given one, or Long.MAX_VALUE if there is none.
    public final long findNextTimecode(long after) {
        Iterator<Question> iterator = this.questions.iterator();
        long nearest = Long.MAX_VALUE;
        while (iterator.hasNext()) {
            Question question = iterator.next();
            long timecode = question.getTimecode();
            // The after + 1 bound skips timecodes equal to after. For timecodes {5, 12, 12, 30}
            // and after = 5, the result is 12.
            boolean inRange = after + 1L <= timecode && timecode <= nearest;
            if (!inRange) continue;
            nearest = question.getTimecode();
        }
        return nearest;
    }

    // Returns the questions due at the given position in milliseconds, or null if none is due yet.
    public final ArrayList<Question> takeQuestionsAt(long timestamp) {
        // Timestamp is in milliseconds and the timecode in seconds, so 12,999 ms matches timecode
        // 12. Once exhausted, no long divided by 1000 reaches Long.MAX_VALUE, so the result is
        // always null.
        if (timestamp / 1000L < this.nextQuestionTimecode) {
            return null;
        }
        ArrayList<Question> due = new ArrayList<Question>();
        Iterator<Question> iterator = this.questions.iterator();
        while (iterator.hasNext()) {
            Question question = iterator.next();
            // Every question sharing the due timecode is returned together, in list order.
            if (question.getTimecode() != this.nextQuestionTimecode) continue;
            due.add(question);
        }
        // Advances one timecode per call. After a jump past several timecodes, later groups come
        // out on later calls.
        this.nextQuestionTimecode = this.findNextTimecode(this.nextQuestionTimecode);
        return due;
    }
}
