package app.vsplayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.PlayerFragmentBinding;

import b1.a0_2;
import b1.h0_2;
import b1.i0_2;
import b1.j0_2;
import b1.s_2;
import b1.u_2;
import b1.z_2;

import de.velnevio.cbs.languagecycles.R;
import de.velnevio.cbs.languagecycles.ui.main.vs.vs1player.VsPlayerBaseView;

import extensions.Extensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import viewutils.ButtonUtils;

/**
 * Only S reacts to playback changes. Every other callback is left empty on purpose.
 */
public final class VsPlayerPlayerListener
implements a0_2.c_2 {
    public final VsPlayerBaseView player;

    public VsPlayerPlayerListener(VsPlayerBaseView vsPlayerBaseView) {
        this.player = vsPlayerBaseView;
    }

    @Override
    public final void S(int playbackState, final boolean playWhenReady) {
        // State 4: playback has ended.
        if (playbackState == 4) {
            // Set first, so it is already true when finishStudy or showQuestion runs below.
            this.player.completeOnAnswer = true;
            StudyQuestionScheduler scheduler = this.player.questionHelper;
            // questionHelper is set only once a study has loaded. An end of playback before that
            // throws here.
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("questionHelper");
                throw null;
            }
            // Long.MAX_VALUE passes the due check for any remaining timecode. It yields only the
            // next group of questions, and null once all are used.
            ArrayList questions = scheduler.takeQuestionsAt(Long.MAX_VALUE);
            final boolean noQuestions = questions == null || questions.isEmpty();
            if (noQuestions) {
                this.player.finishStudy();
                // Returning here skips the play/pause UI update below.
                return;
            }
            this.player.cancelSync();
            this.player.showQuestion(0, questions);
        }
        // Also reached after end-of-playback questions are shown, since that path does not return.
        if (playWhenReady) {
            View backToHome = ((PlayerFragmentBinding)this.player.getBinding()).btnBackToHome;
            Intrinsics.checkNotNullExpressionValue(backToHome, "binding.btnBackToHome");
            // 4 is View.INVISIBLE: the button is hidden but keeps its layout space.
            backToHome.setVisibility(4);
            ImageView imageView = ((PlayerFragmentBinding)this.player.getBinding()).playPauseButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.playPauseButton");
            Extensions.setImage(imageView, R.drawable.ic_pause_circle);
        } else {
            LinearLayout backToHome = ((PlayerFragmentBinding)this.player.getBinding()).btnBackToHome;
            Intrinsics.checkNotNullExpressionValue(backToHome, "binding.btnBackToHome");
            ButtonUtils.show(backToHome, true);
            ImageView imageView = ((PlayerFragmentBinding)this.player.getBinding()).playPauseButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.playPauseButton");
            Extensions.setImage(imageView, R.drawable.ic_play_circle);
        }
    }

    @Override
    public final void D(s_2 value) {
    }

    @Override
    public final void E(int n) {
    }

    @Override
    public final void H(a0_2.b_2 value) {
    }

    @Override
    public final void I(int n) {
    }

    @Override
    public final void J(b1.k_2 value) {
    }

    @Override
    public final void K(h1.k_2 value) {
    }

    @Override
    public final void N(boolean bl) {
    }

    @Override
    public final void O(h1.k_2 value) {
    }

    @Override
    public final void P(b1.q_2 value, int n) {
    }

    @Override
    public final void Q(List list) {
    }

    @Override
    public final void R(int n, a0_2.d positionInfo, a0_2.d positionInfo2) {
    }

    @Override
    public final void T(int n, boolean bl) {
    }

    @Override
    public final void U(a0_2.a_2 value) {
    }

    @Override
    public final void V(i0_2 value) {
    }

    @Override
    public final void X(int n) {
    }

    @Override
    public final void a(j0_2 value) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f0(boolean bl) {
    }

    @Override
    public final void g(u_2 value) {
    }

    @Override
    public final void g0(int n, int n2) {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(boolean bl) {
    }

    @Override
    public final void l0(int n, boolean bl) {
    }

    @Override
    public final void m0(z_2 value) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void n0(boolean bl) {
    }

    @Override
    public final void u(d1.b_2 value) {
    }

    @Override
    public final void w(int n) {
    }

    @Override
    public final void x(h0_2 exoPlaybackException) {
    }
}
