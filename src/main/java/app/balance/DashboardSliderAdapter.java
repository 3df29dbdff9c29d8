/*
 * Feeds the dashboard's auto image slider from a list of SliderItem. Each page inflates
 * slider_layout. Binding loads the item's image through Glide with center crop and sets the
 * caption. The list is held by reference, so the page count follows whatever the caller's list
 * holds when getCount is asked.
 */
package app.balance;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selnovo.technology.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import config.AppConfig;

public final class DashboardSliderAdapter extends SliderViewAdapter {

    public final ArrayList<SliderItem> items;

    /**
     * The image and caption views are looked up once per inflated page, so binding does not search
     * the view tree again.
     */
    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public ImageView image;
        public TextView sliderText;
        public View root;

        public SliderViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.myimage);
            this.sliderText = view.findViewById(R.id.OneSliderText);
            this.root = view;
        }
    }

    public DashboardSliderAdapter(ArrayList<SliderItem> list) {
        this.items = list;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(SliderViewAdapter.ViewHolder holder, int i) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        final SliderItem sliderItem = this.items.get(i);

        // Load the slide image from the server into the holder's image view
        RequestManager manager = Glide.with(sliderViewHolder.root);
        // imagePath is appended straight after BASE_URL with no separator added, so it must
        // already be relative to that base.
        String url = AppConfig.BASE_URL + sliderItem.imagePath;
        RequestBuilder<Drawable> request = manager.load(url);
        request.centerCrop().into(sliderViewHolder.image);
        Log.d("sdfsfdfg", AppConfig.BASE_URL + sliderItem.imagePath);

        // A null caption leaves the text view untouched.
        if (sliderItem.text != null) {
            sliderViewHolder.sliderText.setText(sliderItem.text);
        }

        sliderViewHolder.root.setOnClickListener(new NoOpClickListener());
    }

    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // With no parent given, the layout parameters of the layout's root are not applied at
        // inflation.
        return new SliderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slider_layout, null));
    }
}
