/*
 * ViewHolder for RecyclerView rows that caches child-view lookups by id in a SparseArray, so each
 * id found is searched in the item view only once per holder. The setter helpers fetch views
 * through that cache and write text, colours or images. Image URLs are loaded with Glide using the
 * stored context, optionally cropped to a circle. The image and colour setters return the holder
 * so calls can be chained.
 */
package dravizo.powerpay.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class RecycleHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;
    private Context context;

    public RecycleHolder(View view, Context context) {
        super(view);
        mViews = new SparseArray<>();
        this.context = context;
    }

    /**
     * 按 id 查找子视图并缓存
     */
    public <T extends View> T findView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);

            // A null result is stored too, but get then returns null again, so an id missing from
            // the layout is searched on every call.
            mViews.put(viewId, view);

        }
        return (T) view;
    }

    public void setTextView(int id, String str) {
        // getView goes through the same cache; the cast throws ClassCastException if the id
        // belongs to a view that is not a TextView.
        TextView tv = (TextView) getView(id);
        tv.setText(str);
    }
    public void setButton(int id, String str) {
        Button btn = (Button) getView(id);
        btn.setText(str);
    }

    public RecycleHolder setImageResource(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public RecycleHolder setCirclImageNet1(int viewId, String imagepath) {
        ImageView imageView = findView(viewId);
        // CircleCrop crops the loaded image to a circle before it is shown in the ImageView.
        Glide.with(context).load(imagepath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        return this;
    }

    public RecycleHolder setTextColor(int viewId, int colorId) {
        TextView tv = findView(viewId);
        // colorId is a colour resource id, resolved through ContextCompat, not a packed colour
        // value.
        tv.setTextColor(ContextCompat.getColor(context, colorId));
        return this;
    }

    public RecycleHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = findView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public RecycleHolder setImageNet(int viewId, String imagePath) {
        ImageView imageView = findView(viewId);
        Glide.with(context).load(imagePath).into(imageView);
        return this;
    }

    public RecycleHolder setImageByte(int viewId, byte[] bytes) {
        ImageView imageView = findView(viewId);
        return this;
    }
    public View getView(int viewId) {
        return findView(viewId);
    }
}
