/*
 * Binds the xRecyclerView field of BankingServicesActivity to the XRecyclerView with that id,
 * nulls it on unbind, and throws if unbind is called again.
 */
package dravizo.powerpay.ui.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ally.libxrecycler.XRecyclerView;

import dravizo.powerpay.R;

public class BankingServicesActivity_ViewBinding implements Unbinder {
  private BankingServicesActivity target;

  @UiThread
  public BankingServicesActivity_ViewBinding(BankingServicesActivity target) {
    // The decor view is searched, so the content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankingServicesActivity_ViewBinding(BankingServicesActivity target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankingServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
