/*
 * Stand-in for lzy ImagePicker's ImageItem (com.lzy.widget:imagepicker 0.6.x, not served): one chosen image, by its
 * file path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
