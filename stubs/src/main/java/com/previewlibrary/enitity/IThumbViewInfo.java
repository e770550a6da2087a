// Stand-in for ZoomPreviewPicture (com.previewlibrary): the library is served by no registry this build can use.
// One image handed to GPreviewBuilder.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    /** Address or path of the image, as the registered IZoomMediaLoader understands it. */
    String getUrl();
}
