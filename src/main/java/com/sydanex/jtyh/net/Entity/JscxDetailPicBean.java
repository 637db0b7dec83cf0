/*
 * Holds one media entry: a picture flag fixed at construction, an image URL, a video URL, a Bitmap
 * frame kept by reference, and a checked flag that can be toggled.
 */
package com.sydanex.jtyh.net.Entity;

import android.graphics.Bitmap;

public class JscxDetailPicBean {

   private   String imageUrl;
   private boolean isPic;
   private Bitmap firstFrame;
   private String videoUrl;
   private boolean isChecked;

   public String getVideoUrl() {
      return videoUrl;
   }

   public void setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
   }

   public boolean isPic() {
      return isPic;
   }

   /**
    * This is the only constructor, and isPic has no setter, so every caller must pass the flag and
    * it cannot change afterwards. No no-arg constructor exists.
    */
   public JscxDetailPicBean(boolean isPic) {
      this.isPic = isPic;
   }

   public boolean isChecked() {
      return isChecked;
   }

   public void setChecked(boolean checked) {
      isChecked = checked;
   }

   public String getImageUrl() {
      return imageUrl;
   }

   public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public Bitmap getFirstFrame() {
      return firstFrame;
   }

   public void setFirstFrame(Bitmap firstFrame) {
      this.firstFrame = firstFrame;
   }
}
