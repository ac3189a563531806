/*
 * Builds and shows input dialogs in the CommonDialogStyle theme and reports taps through an
 * EdtCallBack. getInstance returns a new instance bound to the given context on every call. Each
 * method inflates its own layout, wires a send and a cancel control, sets the content view and
 * shows the dialog. Both controls dismiss the dialog; only send calls back, after dismissing.
 */
package dravizo.powerpay.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import dravizo.powerpay.R;

public class DialogManager {
    private Context context = null;
    private DialogManager(Context context){
        this.context = context;
    }
    public static DialogManager getInstance(Context context){
        // Nothing is cached: two calls give two separate managers, each holding its own context.
        return new DialogManager(context);
    }
    /**
     * Send reports the id passed in, unchanged; no field of the layout is read, and the title is
     * the only other input.
     */
    public void EdtDialog(String title,String id, EdtCallBack edtCallBack){

        final Dialog dialog = new Dialog(context, R.style.CommonDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edt,null);
        Button button_cancel = view.findViewById(R.id.cancel);
        Button button_send = view.findViewById(R.id.send);
        TextView tv_title = view.findViewById(R.id.title);
        tv_title.setText(title);
        button_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already closed.
                dialog.dismiss();
                edtCallBack.Send(id);
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);

        dialog.show();
    }


    /**
     * Name, phone, city and address are read as plain text when send is tapped, so empty fields
     * arrive as empty strings.
     */
    public void EdtPerDialog(EdtCallBack edtCallBack){

        final Dialog dialog = new Dialog(context, R.style.CommonDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_full_submit_pos_info,null);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_phone = view.findViewById(R.id.et_phone);
        EditText et_city = view.findViewById(R.id.et_city);
        EditText et_address = view.findViewById(R.id.et_address);
        TextView cancel = view.findViewById(R.id.cencel);
        TextView send = view.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                edtCallBack.Send(et_name.getText().toString(),et_phone.getText().toString(),et_city.getText().toString(),
                        et_address.getText().toString());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Window changes come after setContentView: dimming is turned off, the dialog is pinned to
        // the bottom, and its width is set to the screen width.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = context.getApplicationContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = d.widthPixels;
        // getAttributes gives the parameters to edit; setAttributes is what applies the new width
        // to the window.
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Uses the same layout and window setup as EdtPerDialog, but city and address are hidden. Send
     * still reads them, so the callback gets their current text in those two arguments.
     */
    public void EdtNamePhoneDialog(EdtCallBack edtCallBack){

        final Dialog dialog = new Dialog(context, R.style.CommonDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_full_submit_pos_info,null);
        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_phone = view.findViewById(R.id.et_phone);
        EditText et_city = view.findViewById(R.id.et_city);
        EditText et_address = view.findViewById(R.id.et_address);
        TextView cancel = view.findViewById(R.id.cencel);
        TextView send = view.findViewById(R.id.send);

        // GONE also frees the space of these fields, so the sheet shrinks to the fields left
        // showing.
        et_city.setVisibility(View.GONE);
        et_address.setVisibility(View.GONE);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                edtCallBack.Send(et_name.getText().toString(),et_phone.getText().toString(),et_city.getText().toString(),
                        et_address.getText().toString());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = context.getApplicationContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = d.widthPixels;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
