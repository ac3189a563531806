/*
 * Unbinder that wires the home screen's six clickable rows to MainActivity's handler methods and
 * later detaches them. The one-argument constructor binds against the activity's window decor
 * view. The two-argument constructor looks up each required view by id, stores it in a field, and
 * installs a debouncing click listener that calls the matching on* method on the target. unbind
 * clears the target first, so a second call throws; it then removes every listener and drops each
 * view reference.
 */
package dravizo.powerpay.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravizo.powerpay.R;

public class MainActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, which uses null as its already-unbound marker.
     */
    private MainActivity target;

    /**
     * These view references are kept only so that unbind can remove their listeners.
     */
    private View viewBank;
    private View viewNfc;
    private View viewCzzn;
    private View viewYszc;
    private View viewGywm;
    private View viewAgent;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target)
    {
        // Searches from the decor view, so any view in the activity's window can be found by id;
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source)
    {
        this.target = target;

        View view;
        // The description string goes into the exception ButterKnife throws when the layout has no
        // view with this id.
        view = Utils.findRequiredView(source, R.id.lay_bank, "method 'onBank'");
        viewBank = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so one quick double tap opens the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBank();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_nfc, "method 'onNfc'");
        viewNfc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onNfc();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_czzn, "method 'onCzzn'");
        viewCzzn = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCzzn();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_yszc, "method 'onYszc'");
        viewYszc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onYszc();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_gywm, "method 'onGywm'");
        viewGywm = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onGywm();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_agent, "method 'onAgent'");
        viewAgent = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAgent();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        MainActivity target = this.target;
        // The check runs before any field is cleared, so a repeated unbind throws without changing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Removing the listeners stops the views from holding callbacks that point at the activity
        // after unbinding.
        viewBank.setOnClickListener(null);
        viewBank = null;

        viewNfc.setOnClickListener(null);
        viewNfc = null;
        viewCzzn.setOnClickListener(null);
        viewCzzn = null;
        viewYszc.setOnClickListener(null);
        viewYszc = null;
        viewGywm.setOnClickListener(null);
        viewGywm = null;
        viewAgent.setOnClickListener(null);
        viewAgent = null;
    }
}
