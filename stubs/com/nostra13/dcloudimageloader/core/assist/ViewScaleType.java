/* Stand-in for com.nostra13.dcloudimageloader.core.assist.ViewScaleType (an image-loader fork that no registry
   serves): how an image view scales its image, whole inside the view or cropped to fill it. */
package com.nostra13.dcloudimageloader.core.assist;

public enum ViewScaleType {
    FIT_INSIDE,
    CROP
}
