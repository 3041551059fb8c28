/*
 * Opens a PDF chosen by the stored app language. The asset named EEG_<language>.pdf is copied once
 * into the external cache, exposed through a FileProvider URI and handed to a viewer with an
 * ACTION_VIEW intent. A copy error is logged and leaves nothing to open. A failure to start a
 * viewer is logged and reported with a short toast.
 */
package de.velnevio.cbs.languagecycles.ui.main.eeg.start;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import logging.ErrorLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class EegOpenPdfAction extends Lambda implements Function0 {
  public final EegStartView view;

  public EegOpenPdfAction(EegStartView view) {
    super(0);
    this.view = view;
  }

  @Override
  public final Object invoke() {
    EegStartView view = this.view;
    File pdfFile = null;
    try {
      String language = view.prefs.getString("key_app_language", null);
      // With no stored language the English file is used, e.g. EEG_en.pdf.
      if (language == null)
        language = "en";
      File cachedFile = new File(view.getContext().getExternalCacheDir(), "EEG_" + language + ".pdf");
      // the bundled PDF is copied into the external cache once so it can be shared
      if (!cachedFile.exists()) {
        try (InputStream input = view.getContext().getAssets().open("EEG_" + language + ".pdf");
             OutputStream output = new BufferedOutputStream(new FileOutputStream(cachedFile), 8192)) {
          byte[] buffer = new byte[8192];
          for (int read = input.read(buffer); read >= 0; read = input.read(buffer))
            output.write(buffer, 0, read);
        } catch (Exception e) {
          // A partly copied file is removed, so the next tap copies it again.
          cachedFile.delete();
          throw e;
        }
      }
      // pdfFile is set only when the file already existed or the copy succeeded, so a null value
      // below means no file is ready.
      pdfFile = cachedFile;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    if (pdfFile != null) {
      // The authority is the application package name plus ".provider". FileProvider requires it
      // to match the provider declared for this app.
      Uri uri = FileProvider.getUriForFile(view.getContext(), view.getContext().getApplicationContext().getPackageName() + ".provider", pdfFile);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setDataAndType(uri, "application/pdf");
      intent.setFlags(335544321);
      try {
        view.getContext().startActivity(intent);
      } catch (Exception e) {
        ErrorLogger.log(e);
        Toast.makeText(view.getContext(), view.getContext().getString(2131889191), Toast.LENGTH_SHORT).show();
      }
    }
    return Unit.INSTANCE;
  }
}
