/*
 * Feeds SliderItem entries to an image slider, inflating each page from mini_slider_layout. Glide
 * loads the image from AppConfig.IMAGE_BASE_URL joined with the item's imagePath and center-crops
 * it into the ImageView. The optional caption goes into the TextView, and each page's root gets a
 * click listener with an empty body.
 */
package app.balance;

import android.graphics.drawable.Drawable;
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

import config.AppConfig;

import java.util.ArrayList;

public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
	public final ArrayList<SliderItem> items;

	public SliderAdapter(ArrayList<SliderItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
		return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mini_slider_layout, null));
	}

	@Override
	public void onBindViewHolder(SliderViewHolder holder, int position) {
		SliderItem item = items.get(position);

		// Load the image using Glide
		RequestManager requestManager = Glide.with(holder.rootView);
		// This is plain concatenation, so imagePath must supply any separator the base URL lacks,
		// and a null imagePath becomes the text null in the URL.
		String url = AppConfig.IMAGE_BASE_URL + item.imagePath;
		RequestBuilder<Drawable> request = requestManager.load(url);
		request.centerCrop().into(holder.imageView);

		// Set text
		if (item.text != null) {
			// A null caption leaves the TextView's current text unchanged.
			holder.textView.setText(item.text);
		}

		// Add OnClickListener to the root view
		holder.rootView.setOnClickListener(new NoOpClickListener());
	}

	public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
		public View rootView;
		public ImageView imageView;
		public TextView textView;

		public SliderViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.myimage);
			textView = itemView.findViewById(R.id.OneSliderText);
			rootView = itemView;
		}
	}
}
