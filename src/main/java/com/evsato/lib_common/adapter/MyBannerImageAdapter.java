/*
 * Base banner adapter whose holders each wrap a MyImageView that fills the banner and is
 * center-cropped. Subclasses supply the binding of data items to the image.
 */
package com.evsato.lib_common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.evsato.lib_common.widget.MyBannerImageHolder;
import com.evsato.lib_common.widget.MyImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class MyBannerImageAdapter<T> extends BannerAdapter<T, MyBannerImageHolder> {

   public MyBannerImageAdapter(List<T> datas) {
      super(datas);
   }

   @Override
   public MyBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
      MyImageView imageView = new MyImageView(parent.getContext());
      imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      return new MyBannerImageHolder(imageView);
   }

}
