package dravizo.powerpay.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dravizo.powerpay.R;

/**
 * base fragment class
 **/
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Fragment root view
     */
    protected View view = null;
    public TextView tx_right;
    public TextView tx_title;
    public ImageView back;
    protected abstract void initView();

    /**
     * Initialize data
     */
    protected abstract void initData();

    /**
     * View binding
     */
    protected abstract void bindView();

    /**
     * Handles clicks on the fragment's views
     */
    protected abstract void widgetClick(View v); //Control click event

    /**
     * Return the layout of the Fragment, or -1 for none
     */
    protected abstract int getLayoutId();//Set the layout of the fragment

    private Toast toast;
    protected Context c;

    /**
     * Initialize context and inflate the layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c = getActivity();//Initialize current context
        //Get the layout to display
        int layout_id = getLayoutId();
        //-1 means no layout
        if (layout_id != -1) {
            view = inflater.inflate(layout_id, null);
        }
        initView();
        initData();
        bindView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Click on the method
     */
    @Override
    public void onClick(View v) {
        widgetClick(v);//Click on event
    }

    /**
     * Find a view by id in the fragment's root view
     */
    protected <T> T findViewWithId(int id) {
        return (T) view.findViewById(id);
    }

    /**
     * Get the attached Activity
     */
    protected BaseActivity getAttachActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * public display toast
     **/
    protected void showToast(String message) {
        try {
            View layout = getActivity().getLayoutInflater().inflate(R.layout.toast_bg_layout1,
                    null);
            TextView title = layout.findViewById(R.id.tv_toast);
            title.setText(message); // Set toast prompt information
            toast = new Toast(getContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT); // Set display duration
            toast.setView(layout); // Set the layout displayed by Toast
            toast.show(); // Displays a toast
        } catch (Exception e) {
            Toast.makeText(c, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancel the toast when paused
     */
    @Override
    public void onPause() {
        super.onPause();
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Cancel the toast when destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
    }

    protected void setTitle(String title){
        tx_title = findViewWithId(R.id.tx_title);
        tx_title.setText(title);
        back = findViewWithId(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }
}
