/*
 * Unbinder that connects AgentActivity's submit button to onSummbit through a debouncing click
 * listener and removes it again on unbind. The one-argument constructor binds against the window
 * decor view. unbind clears the target first, so a second call throws IllegalStateException; it
 * then clears the listener and the stored view.
 */
package dravizo.powerpay.ui.nfc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dravizo.powerpay.R;

public class AgentActivity_ViewBinding implements Unbinder
{
    private AgentActivity target;

    private View summbitView;

    @UiThread
    public AgentActivity_ViewBinding(AgentActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentActivity_ViewBinding(final AgentActivity target, View source)
    {
        this.target = target;

        // Throws if the layout has no btn_summbit, so binding must happen after the content view
        // is set.
        summbitView = Utils.findRequiredView(source, R.id.btn_summbit, "method 'onSummbit'");


        summbitView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onSummbit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        AgentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        summbitView.setOnClickListener(null);
        summbitView = null;
    }
}
