package app.balance;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnovo.technology.R;

import config.AppConfig;

import java.util.ArrayList;

public final class SliderAdapter extends r7.c {
	public final ArrayList<SliderItem> items;

	public SliderAdapter(ArrayList<SliderItem> items) {
		this.items = items;
	}

	@Override
	public int c() {
		return items.size();
	}

	@Override
	public r7.c.a_2 q(ViewGroup parent) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mini_slider_layout, null);
		return new SliderViewHolder(inflate);
	}

	@Override
	public void p(r7.c.a_2 holder, int position) {
		SliderViewHolder viewHolder = (SliderViewHolder) holder;

		SliderItem item = items.get(position);

		// Load the image using Glide
		com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.d(viewHolder.rootView);
		String url = AppConfig.IMAGE_BASE_URL + item.imagePath;
		m2.a_2 request = new com.bumptech.glide.l_2<>(requestManager.o, requestManager, Drawable.class, requestManager.p).C(url);
		((com.bumptech.glide.l_2) request.s(e2.k.c, new e2.h_2())).A(viewHolder.imageView);

		// Set text
		if (item.text != null) {
			viewHolder.textView.setText(item.text);
		}

		// Add OnClickListener to the root view
		viewHolder.rootView.setOnClickListener(new NoOpClickListener());
	}

	public static final class SliderViewHolder extends r7.c.a_2 {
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
