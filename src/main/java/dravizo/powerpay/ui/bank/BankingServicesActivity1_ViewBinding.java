/*
 * Connects the @BindView fields of BankingServicesActivity1 to views under a given root and later
 * releases them. The constructor finds each of the six row views and thirteen text views by id,
 * checking that the text views are TextView. unbind nulls those same fields and the stored target,
 * so it can succeed only once per binding.
 */
package dravizo.powerpay.ui.bank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dravizo.powerpay.R;

public class BankingServicesActivity1_ViewBinding implements Unbinder {
  private BankingServicesActivity1 target;

  @UiThread
  public BankingServicesActivity1_ViewBinding(BankingServicesActivity1 target) {
    // Searches the window's decor view, so the activity's content must already be set for the ids
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankingServicesActivity1_ViewBinding(BankingServicesActivity1 target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under source, naming the field with the quoted
    // text; the six rows are kept as plain View.
    target.view_bill1 = Utils.findRequiredView(source, R.id.bill1, "field 'view_bill1'");
    target.view_bill2 = Utils.findRequiredView(source, R.id.bill2, "field 'view_bill2'");
    target.view_lines1 = Utils.findRequiredView(source, R.id.lines1, "field 'view_lines1'");
    target.view_lines2 = Utils.findRequiredView(source, R.id.lines2, "field 'view_lines2'");
    target.view_integral1 = Utils.findRequiredView(source, R.id.integral1, "field 'view_integral1'");
    target.view_integral2 = Utils.findRequiredView(source, R.id.integral2, "field 'view_integral2'");
    // findRequiredViewAsType also checks the view's type, so a layout that changes one of these to
    // a non-TextView fails here rather than at first use.
    target.tv_credit_phone = Utils.findRequiredViewAsType(source, R.id.textView155, "field 'tv_credit_phone'", TextView.class);
    target.tv_bill1 = Utils.findRequiredViewAsType(source, R.id.textView156, "field 'tv_bill1'", TextView.class);
    target.tv_bill2 = Utils.findRequiredViewAsType(source, R.id.textView158, "field 'tv_bill2'", TextView.class);
    target.tv_lines1 = Utils.findRequiredViewAsType(source, R.id.textView160, "field 'tv_lines1'", TextView.class);
    target.tv_lines2 = Utils.findRequiredViewAsType(source, R.id.textView162, "field 'tv_lines2'", TextView.class);
    target.tv_integral1 = Utils.findRequiredViewAsType(source, R.id.textView164, "field 'tv_integral1'", TextView.class);
    target.tv_integral2 = Utils.findRequiredViewAsType(source, R.id.textView166, "field 'tv_integral2'", TextView.class);
    target.tv_sms_bill1 = Utils.findRequiredViewAsType(source, R.id.textView157, "field 'tv_sms_bill1'", TextView.class);
    target.tv_sms_bill2 = Utils.findRequiredViewAsType(source, R.id.textView159, "field 'tv_sms_bill2'", TextView.class);
    target.tv_sms_lines1 = Utils.findRequiredViewAsType(source, R.id.textView161, "field 'tv_sms_lines1'", TextView.class);
    target.tv_sms_lines2 = Utils.findRequiredViewAsType(source, R.id.textView163, "field 'tv_sms_lines2'", TextView.class);
    target.tv_sms_integral1 = Utils.findRequiredViewAsType(source, R.id.textView165, "field 'tv_sms_integral1'", TextView.class);
    target.tv_sms_integral2 = Utils.findRequiredViewAsType(source, R.id.textView167, "field 'tv_sms_integral2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankingServicesActivity1 target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.view_bill1 = null;
    target.view_bill2 = null;
    target.view_lines1 = null;
    target.view_lines2 = null;
    target.view_integral1 = null;
    target.view_integral2 = null;
    target.tv_credit_phone = null;
    target.tv_bill1 = null;
    target.tv_bill2 = null;
    target.tv_lines1 = null;
    target.tv_lines2 = null;
    target.tv_integral1 = null;
    target.tv_integral2 = null;
    target.tv_sms_bill1 = null;
    target.tv_sms_bill2 = null;
    target.tv_sms_lines1 = null;
    target.tv_sms_lines2 = null;
    target.tv_sms_integral1 = null;
    target.tv_sms_integral2 = null;
  }
}
