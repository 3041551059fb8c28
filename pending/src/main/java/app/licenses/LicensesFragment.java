package app.licenses;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import de.velnevio.cbs.languagecycles.R;
import s.g_2;

/**
 * Lists libraries from the builder passed in the arguments bundle under "data"; without it the
 * list stays empty.
 */
public class LicensesFragment extends Fragment {

    public final c5.d libsController = new c5.d();


    @Override
    public final void A() {
        // Cancel any load still running and drop both references to it; cancel(true) may interrupt
        // its worker thread.
        c5.d libsController = this.libsController;
        c5.d.a_2 loadLibsTask = libsController.d_3;
        if (loadLibsTask != null) {
            loadLibsTask.cancel(true);
            libsController.d_3.a = null;
            libsController.d_3 = null;
        }

        this.J = true;
    }

    @Override
    public final void I(View view) {
        c5.d libsController = this.libsController;

        Context context = view.getContext();
        // With no context or no builder nothing is loaded, silently.
        if (context == null) {
            return;
        }

        if (libsController.b == null) {
            return;
        }

        // The task gets the application context, so it holds no reference to the view's context.
        c5.d.a_2 loadLibsTask = libsController.new a_2(context.getApplicationContext());

        // Stored before it starts, so A() can cancel it even while it runs.
        libsController.d_3 = loadLibsTask;

        // 1 runs on the shared thread pool, 2 on the serial executor, anything else through plain
        // execute().
        switch (g_2.a(libsController.b.C)) {
            case 1: {
                loadLibsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[0]);
                return;
            }
            case 2: {
                loadLibsTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new String[0]);
                return;
            }
            default: {
                loadLibsTask.execute(new String[0]);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater.getContext();
        Bundle data = this.m;
        c5.d libsController = this.libsController;

        if (data != null) {
            // A bundle without "data" leaves b null, which skips both the adapter setup below and
            // the load in I().
            libsController.b = ((c5.b_2) data.getSerializable("data"));
        } else {
            Log.e("AboutLibraries",
                    "The AboutLibraries fragment can't be build without the bundle containing the LibsBuilder");
        }

        View v = layoutInflater.inflate(R.layout.fragment_opensource, container, false);

        c5.c_2.a();
        // the inflated root may itself be the list
        RecyclerView recyclerView;
        if (v.getId() == 2131361963) {
            recyclerView = (RecyclerView) v;
        } else {
            // A layout without this id makes the cast pass on null and fails at setLayoutManager.
            recyclerView = (RecyclerView) v.findViewById(2131361963);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        c5.c_2.a();
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (libsController.b != null) {
            i5.a_2 adapter = new i5.a_2<>();
            libsController.a = adapter;
            h5.b_2 itemList1 = new h5.b_2<>();
            ArrayList arrayList = itemList1.d;
            // The adapter must sit at index 0 before indices are assigned below.
            arrayList.add(0, adapter);

            adapter.f(itemList1);

            adapter.d(adapter.c.d());

            // Each entry is given its index in the list; adding entries later needs this loop
            // rerun.
            int i = 0;
            while (i < arrayList.size()) {
                h5.c_2 itemElement = (h5.c_2) arrayList.get(i);
                itemElement.a(i);
                i = i+1;

             }

            itemList1.r();

            // Attached only after indices are set and r() has run.
            recyclerView.setAdapter(itemList1);

            if (libsController.b.p) {
                libsController.a.e(Arrays.asList(new Object[]{new f5.n_2()}));
            }

        }

        c5.c_2.a();
        return v;
    }


}
