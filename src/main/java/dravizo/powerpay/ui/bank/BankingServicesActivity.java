/*
 * Shows a fixed, in-memory list of card-issuer service entries. Each entry has a code, a customer
 * phone line and optional SMS query commands for bill, limit and points. initData builds the list,
 * and a RecyclerAdapter draws each row's name and icon, looked up from the code via BankCode, plus
 * its phone number. A tap copies every field of the chosen entry into Intent extras and opens
 * BankingServicesActivity1. The list lives only in a local variable captured by both the adapter
 * and the click handler, so both read the same order.
 */
package dravizo.powerpay.ui.bank;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ally.libxrecycler.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import dravizo.powerpay.R;
import dravizo.powerpay.base.BaseActivity;
import dravizo.powerpay.base.OnItemClickListener;
import dravizo.powerpay.base.RecycleHolder;
import dravizo.powerpay.base.RecyclerAdapter;
import dravizo.powerpay.data.BankingService;
import dravizo.powerpay.util.BankCode;

/**
 * Entries come only from code in initBankList; nothing is loaded or saved, so changing the list
 * means editing that method.
 */
public class BankingServicesActivity extends BaseActivity {

    /*************************************
     * Toolbar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's up arrow, and it finishes the activity. The call still
        // falls through to super, so the base class sees every item and its return value is what
        // gets reported.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filled by ButterKnife from the layout named in getLayoutId. It must be bound before initData
     * runs, since initBankList calls methods on it straight away and would throw on a null
     * reference.
     */
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    /**
     * Kept as a field so the click listener can be attached after the adapter has been handed to
     * the list view.
     */
    private RecyclerAdapter<BankingService> adapter;


    /**
     * Left empty; all setup happens in initData, which builds and wires the list.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        initBankList();
    }

    /**
     * Within an entry, the display strings (Bill, Lines, Integral) describe the instruction, the
     * matching Message_ field holds just the command text to send, and Sms holds the destination
     * number, so all three must be changed together. Entries with a second channel also fill the
     * *2 fields.
     */
    private void initBankList() {
        setTitle("银行服务");

        // The order here is the order on screen, and the click handler maps a row back to this
        // list by index. Adding or removing an entry shifts every row after it.
        List<BankingService> serviceList = new ArrayList<>();
        // Worked case: this entry's Bill1 text names command 30 and number 95561, which are
        // exactly the values given to Message_bill1 and Sms1 below.
        BankingService bankingService0 = new BankingService();
        bankingService0.setCode("CIB");
        bankingService0.setBankPhone("95561");
        bankingService0.setCreditPhone("95561");
        bankingService0.setBill1("发送30+卡号后四位到95561");
        bankingService0.setMessage_bill1("30");
        bankingService0.setSms1("95561");
        serviceList.add(bankingService0);

        BankingService bankingService1 = new BankingService();
        bankingService1.setCode("CCB");
        bankingService1.setBankPhone("95533");
        bankingService1.setCreditPhone("400-820-0588");
        bankingService1.setBill1("发送CCZD#+卡号后四位到95533");
        bankingService1.setMessage_bill1("CCZD#");
        bankingService1.setLines1("发送CCED#+卡号后四位到95533");
        bankingService1.setMessage_lines1("CCED#");
        bankingService1.setIntegral1("发送CCJF#+卡号后四位到95533");
        bankingService1.setMessage_integral1("CCJF#");
        bankingService1.setSms1("95533");
        serviceList.add(bankingService1);

        BankingService bankingService3 = new BankingService();
        bankingService3.setCode("ICBC");
        bankingService3.setBankPhone("95588");
        bankingService3.setCreditPhone("400-669-5588");
        bankingService3.setBill1("发送CXZD#+卡号#+短信密码到95588");
        bankingService3.setMessage_bill1("CXZD#");
        bankingService3.setLines1("发送CXED#+卡号#+短信密码到95588");
        bankingService3.setMessage_lines1("CXED#");
        bankingService3.setIntegral1("发送CXJF#+卡号#+短信密码到95588");
        bankingService3.setMessage_integral1("CXJF#");
        bankingService3.setSms1("95588");
        serviceList.add(bankingService3);

        BankingService bankingService4 = new BankingService();
        bankingService4.setCode("BOCO");
        bankingService4.setBankPhone("95559");
        bankingService4.setCreditPhone("400-800-9888");
        bankingService4.setBill1("发送CC账单#+卡号后四位到95559");
        bankingService4.setMessage_bill1("CC账单#");
        bankingService4.setLines1("发送CC额度#+卡号后四位到95559");
        bankingService4.setMessage_lines1("CC额度#");
        bankingService4.setIntegral1("发送CC积分#+卡号后四位到95559");
        bankingService4.setMessage_integral1("CC积分#");
        bankingService4.setSms1("95559");
        serviceList.add(bankingService4);

        BankingService bankingService5 = new BankingService();
        bankingService5.setCode("ABC");
        bankingService5.setBankPhone("95599");
        bankingService5.setCreditPhone("400-669-5599");
        bankingService5.setBill1("发送CCDQZD#+卡号后四位到1069095599");
        bankingService5.setMessage_bill1("CCDQZD#");
        bankingService5.setIntegral1("发送CCJFKH#+卡号后四位到1069095599");
        bankingService5.setMessage_integral1("CCJFKH#");
        bankingService5.setSms1("1069095599");
        serviceList.add(bankingService5);

        BankingService bankingService6 = new BankingService();
        bankingService6.setCode("CMBCHINA");
        bankingService6.setBankPhone("95555");
        bankingService6.setCreditPhone("400-820-5555");
        bankingService6.setBill1("发送#ZD到1065795555");
        bankingService6.setMessage_bill1("#ZD");
        // This entry has a second SMS number, so bill, limit and points each get a *2 pair whose
        // text points at the number stored in Sms2.
        bankingService6.setBill2("发送#ZD到1065502010095555");
        bankingService6.setMessage_bill2("#ZD");
        bankingService6.setLines1("发送#ED到1065795555");
        bankingService6.setMessage_lines1("#ED");
        bankingService6.setLines2("发送#ED到1065502010095555");
        bankingService6.setMessage_lines2("#ED");
        bankingService6.setIntegral1("发送#JF到1065795555");
        bankingService6.setMessage_integral1("#JF");
        bankingService6.setIntegral2("发送#JF到1065502010095555");
        bankingService6.setMessage_integral2("#JF");
        bankingService6.setSms1("1065795555");
        bankingService6.setSms2("1065502010095555");
        serviceList.add(bankingService6);

        BankingService bankingService7 = new BankingService();
        bankingService7.setCode("PINGAN");
        bankingService7.setBankPhone("95511");
        bankingService7.setCreditPhone("95511");
        bankingService7.setBill1("发送ZD到9551186");
        bankingService7.setMessage_bill1("ZD");
        bankingService7.setLines1("发送ED到9551186");
        bankingService7.setMessage_lines1("ED");
        bankingService7.setSms1("9551186");
        serviceList.add(bankingService7);

        BankingService bankingService8 = new BankingService();
        bankingService8.setCode("CEB");
        bankingService8.setBankPhone("95595");
        bankingService8.setCreditPhone("400-788-8888");
        bankingService8.setBill1("发送账单#+卡号后四位到95595");
        bankingService8.setMessage_bill1("账单#");
        bankingService8.setLines1("发送额度#+卡号后四位到95595");
        bankingService8.setMessage_lines1("额度#");
        bankingService8.setIntegral1("发送积分#+卡号后四位到95595");
        bankingService8.setMessage_integral1("积分#");
        bankingService8.setSms1("95595");
        serviceList.add(bankingService8);

        BankingService bankingService9 = new BankingService();
        bankingService9.setCode("SPDB");
        bankingService9.setBankPhone("95528");
        bankingService9.setCreditPhone("400-820-8788");
        bankingService9.setBill1("发送ZDCX+空格+卡号后四位到95528");
        // The trailing space is part of the command, because the instruction text asks for a space
        // between the command and the card digits. Trimming it would join them.
        bankingService9.setMessage_bill1("ZDCX ");
        bankingService9.setIntegral1("发送JFCX+空格+卡号后四位到95528");
        bankingService9.setMessage_integral1("JFCX ");
        bankingService9.setSms1("95528");
        serviceList.add(bankingService9);

        BankingService bankingService10 = new BankingService();
        bankingService10.setCode("CMBC");
        bankingService10.setBankPhone("95568");
        bankingService10.setCreditPhone("400-669-5568");
        bankingService10.setBill1("发送ZD+卡号后四位到106902895568");
        bankingService10.setMessage_bill1("ZD");
        bankingService10.setLines1("发送ED+卡号后四位到106902895568");
        bankingService10.setMessage_lines1("ED");
        bankingService10.setIntegral1("发送JF+卡号后四位到106902895568");
        bankingService10.setMessage_integral1("JF");
        bankingService10.setSms1("106902895568");
        serviceList.add(bankingService10);

        BankingService bankingService11 = new BankingService();
        bankingService11.setCode("CGB");
        bankingService11.setBankPhone("95508");
        bankingService11.setCreditPhone("400-830-8003");
        bankingService11.setLines1("发送XED+卡号后四位到95508");
        bankingService11.setMessage_lines1("XED");
        bankingService11.setIntegral1("发送XJF+卡号后四位到95508");
        bankingService11.setMessage_integral1("XJF");
        bankingService11.setSms1("95508");
        serviceList.add(bankingService11);

        BankingService bankingService12 = new BankingService();
        bankingService12.setCode("BOC");
        bankingService12.setBankPhone("95566");
        bankingService12.setCreditPhone("400-669-5566");
        bankingService12.setLines1("发送1#+卡号后四位到95566");
        bankingService12.setMessage_lines1("1#");
        bankingService12.setIntegral1("发送17#+卡号后四位到95566");
        bankingService12.setMessage_integral1("17#");
        bankingService12.setSms1("95566");
        serviceList.add(bankingService12);

        BankingService bankingService13 = new BankingService();
        bankingService13.setCode("HXB");
        bankingService13.setBankPhone("95577");
        bankingService13.setCreditPhone("400-669-5577");
        bankingService13.setBill1("发送ZD+卡号后四位到106902895577");
        bankingService13.setMessage_bill1("ZD");
        bankingService13.setSms1("106902895577");
        serviceList.add(bankingService13);

        BankingService bankingService14 = new BankingService();
        bankingService14.setCode("POST");
        bankingService14.setBankPhone("95580");
        bankingService14.setCreditPhone("400-88-95580");
        bankingService14.setBill1("发送EDCX#+卡号后四位到95580");
        bankingService14.setMessage_bill1("EDCX#");
        bankingService14.setSms1("95580");
        serviceList.add(bankingService14);

        // Only the two phone numbers are set; none of the SMS fields are assigned for this entry,
        // so the detail screen receives them unfilled.
        BankingService bankingService17 = new BankingService();
        bankingService17.setCode("SHB");
        bankingService17.setBankPhone("95594");
        bankingService17.setCreditPhone("95594");
        serviceList.add(bankingService17);

        // Each row is inflated from item_bank_services, and convert gets the entry for that row
        // and fills its three views.
        adapter = new RecyclerAdapter<BankingService>(BankingServicesActivity.this, serviceList, R.layout.item_bank_services) {
            @Override
            public void convert(RecycleHolder holder, BankingService bankingService, int position) {
                // Name and icon are both derived from the code string, so the code is the only
                // link between an entry and how its row looks.
                holder.setTextView(R.id.textView149, BankCode.getBankName(bankingService.getCode()));
                holder.setTextView(R.id.textView151, bankingService.getBankPhone());
                holder.setImageResource(R.id.imageView50, BankCode.getBankIcon(bankingService.getCode()));
            }
        };
        //设置布局管理器
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //设置适配器
        xRecyclerView.setPullRefreshEnabled(false);
        // Pull-to-refresh is switched off just above because the list is built once in memory and
        // there is nothing to reload.
        xRecyclerView.setAdapter(adapter);
        // 点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position 含列表头部，需减一
                Intent intent = new Intent(BankingServicesActivity.this, BankingServicesActivity1.class);
                // Worked case: tapping the first visible entry gives position 1, so index 0 of
                // serviceList is read, and every extra below repeats the same lookup. These key
                // strings are the contract with BankingServicesActivity1, so renaming one changes
                // what arrives under that key.
                intent.putExtra("CreditPhone", serviceList.get(position - 1).getCreditPhone());
                intent.putExtra("bankName", BankCode.getBankName(serviceList.get(position - 1).getCode()));
                intent.putExtra("Bill1", serviceList.get(position - 1).getBill1());
                intent.putExtra("Bill2", serviceList.get(position - 1).getBill2());
                intent.putExtra("Lines1", serviceList.get(position - 1).getLines1());
                intent.putExtra("Lines2", serviceList.get(position - 1).getLines2());
                intent.putExtra("Integral1", serviceList.get(position - 1).getIntegral1());
                intent.putExtra("Integral2", serviceList.get(position - 1).getIntegral2());
                intent.putExtra("Message_bill1", serviceList.get(position - 1).getMessage_bill1());
                intent.putExtra("Message_bill2", serviceList.get(position - 1).getMessage_bill2());
                intent.putExtra("Message_lines1", serviceList.get(position - 1).getMessage_lines1());
                intent.putExtra("Message_lines2", serviceList.get(position - 1).getMessage_lines2());
                intent.putExtra("Message_integral1", serviceList.get(position - 1).getMessage_integral1());
                intent.putExtra("Message_integral2", serviceList.get(position - 1).getMessage_integral2());
                // Extras are looked up by exact, case-sensitive key, and these two keys are
                // lower-case unlike the rest, so the reading side must spell them the same way.
                intent.putExtra("sms1", serviceList.get(position - 1).getSms1());
                intent.putExtra("sms2", serviceList.get(position - 1).getSms2());
                startActivity(intent);
            }

            // Long presses are received but do nothing.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Names the layout for this screen; it must contain the xRecyclerView id, or the
        // ButterKnife binding of that field would fail.
        return R.layout.banking_services_activity;
    }


}
