package com.vallatec.exposure.gallerypick.config;

import com.vallatec.exposure.gallerypick.inter.IHandlerCallBack;
import com.vallatec.exposure.gallerypick.inter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one opening of the photo picker. The picker is the system's, which draws its own
 * thumbnails and offers no cropping: imageLoader and crop are kept as the caller gives them.
 */
public class GalleryConfig {

    private ImageLoader imageLoader;
    private IHandlerCallBack iHandlerCallBack;
    private String provider;
    private List<String> pathList = new ArrayList<>();
    private boolean multiSelect;
    private int maxSize = 9;
    private boolean crop;
    private boolean isShowCamera;

    public IHandlerCallBack getIHandlerCallBack() { return iHandlerCallBack; }

    /** FileProvider authority for the camera's output file. */
    public String getProvider() { return provider; }

    /** Paths already chosen; new picks are added after them. */
    public List<String> getPathList() { return pathList; }

    public boolean isMultiSelect() { return multiSelect; }

    public int getMaxSize() { return maxSize; }

    public boolean isShowCamera() { return isShowCamera; }

    public static class Builder {
        private final GalleryConfig config = new GalleryConfig();

        public Builder imageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            config.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder provider(String provider) {
            config.provider = provider;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            config.pathList = new ArrayList<>(pathList);
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            config.multiSelect = multiSelect;
            config.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder crop(boolean crop) {
            config.crop = crop;
            return this;
        }

        public Builder isShowCamera(boolean isShowCamera) {
            config.isShowCamera = isShowCamera;
            return this;
        }

        public GalleryConfig build() {
            return config;
        }
    }
}
