package dravizo.powerpay.util;

import static dravizo.powerpay.TestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dravizo.powerpay.R;
import dravizo.powerpay.ui.set.AboutUsActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {
    private final List<String> sent = new ArrayList<>();
    private final DialogManager dialogs = DialogManager.getInstance(Robolectric.setupActivity(AboutUsActivity.class));
    private final EdtCallBack callBack = new EdtCallBack() {
        @Override
        public void Send(String pid) {
            sent.add(pid);
        }

        @Override
        public void Send(String name, String phone, String city, String address) {
            sent.addAll(Arrays.asList(name, phone, city, address));
        }
    };

    private Dialog type(String... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.et_name, R.id.et_phone, R.id.et_city, R.id.et_address};
        for (int i = 0; i < values.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        return dialog;
    }

    @Test
    public void edtDialogShowsItsTitleAndHandsBackItsIdOnSend() {
        dialogs.EdtDialog("删除订单", "42", callBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除订单", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        click(dialog.findViewById(R.id.send));
        assertEquals(Arrays.asList("42"), sent);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void formsHandBackWhatWasTyped() {
        dialogs.EdtPerDialog(callBack);
        click(type("李四", "13900000000", "杭州", "西湖路1号").findViewById(R.id.send));
        assertEquals(Arrays.asList("李四", "13900000000", "杭州", "西湖路1号"), sent);

        sent.clear();
        dialogs.EdtNamePhoneDialog(callBack);
        Dialog shortForm = type("张三", "13800000000");
        assertEquals(View.GONE, shortForm.findViewById(R.id.et_city).getVisibility());
        assertEquals(View.GONE, shortForm.findViewById(R.id.et_address).getVisibility());
        click(shortForm.findViewById(R.id.send));
        assertEquals(Arrays.asList("张三", "13800000000", "", ""), sent);
    }

    @Test
    public void cancelClosesWithoutACall() {
        dialogs.EdtDialog("删除订单", "42", callBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());

        dialogs.EdtPerDialog(callBack);
        Dialog form = type("李四", "13900000000");
        assertTrue(form.isShowing());
        click(form.findViewById(R.id.cencel));
        assertFalse(form.isShowing());
        assertTrue(sent.isEmpty());
    }
}
