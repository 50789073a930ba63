// Stand-in for the outside gesture (pinch-zoom) image view library, which no registry serves:
// a plain ImageView, which is all the screens that create it use.
package com.drasaro.taraneha;

import android.content.Context;
import android.widget.ImageView;

public class GestureImageView extends ImageView {

	public GestureImageView(Context context) {
		super(context);
	}
}
