/*
 * Builds a bank-services screen from Intent extras: a hotline number, plus up to two rows each for
 * bill, limit and points queries, where taps open either the phone dialer or a prefilled SMS.
 * initData reads every extra into fields, fills the hotline text and wires the dial button, then
 * runs initViewBill, initViewLines and initViewIntegral, which all follow one pattern. In each
 * group, row 1 sends to the sms1 number and row 2 to sms2, but only after the SEND_SMS request
 * yields true. Which rows show depends on whether the group's first and second command strings are
 * empty. The bound views must be set before initData runs, since it writes to them directly.
 */
package dravizo.powerpay.ui.bank;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.reactivex.functions.Consumer;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;
import dravizo.powerpay.util.Kits;

public class BankingServicesActivity1 extends BaseActivity {

    /**
     * Clickable rows, two per query group; each group's initView method decides whether a row is
     * shown and gives it an SMS action on tap.
     */
    @BindView(R.id.bill1)
    View view_bill1;
    @BindView(R.id.bill2)
    View view_bill2;
    @BindView(R.id.lines1)
    View view_lines1;
    @BindView(R.id.lines2)
    View view_lines2;
    @BindView(R.id.integral1)
    View view_integral1;
    @BindView(R.id.integral2)
    View view_integral2;

    /**
     * tv_credit_phone shows the hotline number; the tv_bill, tv_lines and tv_integral views
     * receive the row labels set in code.
     */
    @BindView(R.id.textView155)
    TextView tv_credit_phone;
    @BindView(R.id.textView156)
    TextView tv_bill1;
    @BindView(R.id.textView158)
    TextView tv_bill2;
    @BindView(R.id.textView160)
    TextView tv_lines1;
    @BindView(R.id.textView162)
    TextView tv_lines2;
    @BindView(R.id.textView164)
    TextView tv_integral1;
    @BindView(R.id.textView166)
    TextView tv_integral2;

    /**
     * Each tv_sms_ view shows its row's command string (for example Bill1), not the message body
     * that a tap puts in the draft.
     */
    @BindView(R.id.textView157)
    TextView tv_sms_bill1;
    @BindView(R.id.textView159)
    TextView tv_sms_bill2;
    @BindView(R.id.textView161)
    TextView tv_sms_lines1;
    @BindView(R.id.textView163)
    TextView tv_sms_lines2;
    @BindView(R.id.textView165)
    TextView tv_sms_integral1;
    @BindView(R.id.textView167)
    TextView tv_sms_integral2;



    /**
     * Command strings per group; an empty first string hides the whole group, and an empty second
     * string hides only row 2.
     */
    String Bill1,Bill2;
    String Lines1,Lines2;
    String Integral1,Integral2;
    /**
     * Message bodies for the SMS draft; row 1 of each group uses the body ending in 1, and row 2
     * the body ending in 2.
     */
    String Message_bill1,Message_bill2;
    String Message_lines1,Message_lines2;
    String Message_integral1,Message_integral2;
    /**
     * Destination numbers: sms1 serves row 1 of every group and sms2 serves row 2.
     */
    String sms1,sms2;
    /**
     * CreditPhone is both displayed and dialed; bankName becomes the screen title.
     */
    String CreditPhone,bankName;

    /**
     * Left empty, since all view setup happens in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * All extras are read before any initView method runs, because those methods and the click
     * callbacks read these fields; getStringExtra yields null for a key the launcher did not
     * supply.
     */
    @Override
    public void initData() {
        CreditPhone=getIntent().getStringExtra("CreditPhone");
        bankName=getIntent().getStringExtra("bankName");
        setTitle(bankName);


        Bill1=getIntent().getStringExtra("Bill1");
        Bill2=getIntent().getStringExtra("Bill2");
        Lines1=getIntent().getStringExtra("Lines1");
        Lines2=getIntent().getStringExtra("Lines2");
        Integral1=getIntent().getStringExtra("Integral1");
        Integral2=getIntent().getStringExtra("Integral2");

        Message_bill1=getIntent().getStringExtra("Message_bill1");
        Message_bill2=getIntent().getStringExtra("Message_bill2");
        Message_lines1=getIntent().getStringExtra("Message_lines1");
        Message_lines2=getIntent().getStringExtra("Message_lines2");
        Message_integral1=getIntent().getStringExtra("Message_integral1");
        Message_integral2=getIntent().getStringExtra("Message_integral2");

        // The click callbacks read sms1 and sms2 at tap time, so they see the values stored here.
        sms1=getIntent().getStringExtra("sms1");
        sms2=getIntent().getStringExtra("sms2");




        tv_credit_phone.setText(CreditPhone);
        // The dial flow first requests CALL_PHONE and starts the intent only when the request
        // yields true; otherwise a short toast is shown.
        findViewById(R.id.tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRxPermissions().request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // ACTION_DIAL with a tel: URI opens the dialer with the number filled
                            // in, leaving the user to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + CreditPhone);
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            // Oups permission denied
                            Toast.makeText(context, "请打开电话权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        // The three groups touch only their own rows and fields, so their order here does not
        // change the result.
        initViewBill();
        initViewLines();
        initViewIntegral();
    }



    //发送短信
    public void sendSMS(String number,String body){
        // Nothing happens when Kits.Empty.check reports the number empty, so an absent sms1 or
        // sms2 makes the tap silent. Otherwise ACTION_SENDTO with an smsto: URI opens a messaging
        // app, with body passed in the sms_body extra as a draft; this code only starts that
        // activity and sends nothing itself.
        if (!Kits.Empty.check(number)){
            Uri smsToUri = Uri.parse("smsto:"+number);
            Intent intent = new Intent(Intent.ACTION_SENDTO,smsToUri);
            intent.putExtra("sms_body",body);
            startActivity(intent);
        }
    }



    //账单
    private void initViewBill(){
        // Listeners are attached before visibility is decided, whether or not the rows end up
        // shown.
        view_bill1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //发送查询指令(sms1)
                getRxPermissions().request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            // Row 1 pairs the sms1 number with Message_bill1.
                            sendSMS(sms1,Message_bill1);
                        } else {
                            Toast.makeText(context, "请打开短信权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });
        view_bill2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送查询指令(sms2)
                getRxPermissions().request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            // Row 2 pairs the sms2 number with Message_bill2.
                            sendSMS(sms2,Message_bill2);
                        } else {
                            Toast.makeText(context, "请打开短信权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
        // An empty Bill1 hides both rows, even if Bill2 has text. For example, Bill1 set and Bill2
        // empty gives one row with the plain label; with both set, there are two rows labeled for
        // different groups of mobile users.
        if (Kits.Empty.check(Bill1)){
            view_bill1.setVisibility(View.GONE);
            view_bill2.setVisibility(View.GONE);
        }else{
            view_bill1.setVisibility(View.VISIBLE);
            view_bill2.setVisibility(View.VISIBLE);
            // In the one-row case, tv_bill2 and tv_sms_bill2 are not written, since row 2 is GONE.
            if (Kits.Empty.check(Bill2)){//bill2为空，则bill1为查询指令
                tv_bill1.setText("查询账单");
                tv_sms_bill1.setText(Bill1);
                view_bill2.setVisibility(View.GONE);
            }else {//bill1和bill2都不为空，则都为查询指令
                view_bill2.setVisibility(View.VISIBLE);
                tv_bill1.setText("查询账单（移动用户）");
                tv_sms_bill1.setText(Bill1);
                tv_bill2.setText("查询账单（联通、电信用户）");
                tv_sms_bill2.setText(Bill2);
            }
        }
    }
    //额度
    private void initViewLines(){
        // Same scheme as initViewBill, using the Lines fields and the Message_lines bodies.
        view_lines1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送查询指令(sms1)
                getRxPermissions().request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            sendSMS(sms1,Message_lines1);
                        } else {
                            Toast.makeText(context, "请打开短信权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });
        view_lines2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送查询指令(sms2)
                getRxPermissions().request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            sendSMS(sms2,Message_lines2);
                        } else {
                            Toast.makeText(context, "请打开短信权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
        // An empty Lines1 hides both limit rows; otherwise Lines2 decides between one row and two.
        if (Kits.Empty.check(Lines1)){
            view_lines1.setVisibility(View.GONE);
            view_lines2.setVisibility(View.GONE);
        }else{
            view_lines1.setVisibility(View.VISIBLE);
            view_lines2.setVisibility(View.VISIBLE);
            if (Kits.Empty.check(Lines2)){//Lines2为空，则Lines1为查询指令
                tv_lines1.setText("查询额度");
                tv_sms_lines1.setText(Lines1);
                view_lines2.setVisibility(View.GONE);
            }else {//Lines1和Lines2都不为空，则都为查询指令
                view_lines2.setVisibility(View.VISIBLE);
                tv_lines1.setText("查询额度（移动用户）");
                tv_sms_lines1.setText(Lines1);
                tv_lines2.setText("查询额度（联通、电信用户）");
                tv_sms_lines2.setText(Lines2);
            }
        }
    }

    //积分
    private void initViewIntegral(){
        // Same scheme again for points, using the Integral fields and the Message_integral bodies.
        view_integral1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送查询指令(sms1)
                getRxPermissions().request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            sendSMS(sms1,Message_integral1);
                        } else {
                            Toast.makeText(context, "请打开短信权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });
        view_integral2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送查询指令(sms2)
                getRxPermissions().request(Manifest.permission.SEND_SMS).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            sendSMS(sms2,Message_integral2);
                        } else {
                            Toast.makeText(context, "请打开短信权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        });
        // Example: Integral1 set and Integral2 empty leaves view_integral1 visible showing
        // Integral1 and sets view_integral2 to GONE.
        if (Kits.Empty.check(Integral1)){
            view_integral1.setVisibility(View.GONE);
            view_integral2.setVisibility(View.GONE);
        }else{
            view_integral1.setVisibility(View.VISIBLE);
            view_integral2.setVisibility(View.VISIBLE);
            if (Kits.Empty.check(Integral2)){//Integral2为空，则Integral1为查询指令
                tv_integral1.setText("查询积分");
                tv_sms_integral1.setText(Integral1);
                view_integral2.setVisibility(View.GONE);
            }else {//Integral1和Integral2都不为空，则都为查询指令
                view_integral2.setVisibility(View.VISIBLE);
                tv_integral1.setText("查询积分（移动用户）");
                tv_sms_integral1.setText(Integral1);
                tv_integral2.setText("查询积分（联通、电信用户）");
                tv_sms_integral2.setText(Integral2);
            }
        }
    }

    /**
     * This layout must contain every id the binder looks up, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.banking_services_activity1;
    }
}
