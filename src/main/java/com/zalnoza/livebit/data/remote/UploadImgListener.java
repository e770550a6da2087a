/*
 * Callback for image uploads: uploadImg receives a list of URLs, and error receives a message.
 */
package com.zalnoza.livebit.data.remote;

import java.util.List;

public interface UploadImgListener {

    void uploadImg(List<String> url);

    void error(String msg);

}
