package com.vallatec.exposure.gallerypick.inter;

import java.util.List;

/** What the photo picker reports back to its opener. */
public interface IHandlerCallBack {

    void onStart();

    /** The whole selection as file paths (the ones passed in first); compress asks for a lighter upload. */
    void onSuccess(List<String> photoList, boolean compress);

    void onCancel();

    void onFinish();

    void onError();
}
