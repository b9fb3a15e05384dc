/*
 * Builds a multipart/form-data request body: form fields and files.
 */
package com.tt.travel_and.base.bean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TravelFileRequestModel {

    /**
     * All parts go into one FORM builder, so parts keep the order of the calls, and
     * getFinalFileRequestBody builds from every part added so far.
     */
    private final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public void addParms(String key, String value) {
        builder.addFormDataPart(key, value);
    }

    public void addFile(String key, File file) {
        // A file is sent under its own file name with a generic octet-stream type, whatever its
        // real content.
        builder.addFormDataPart(key, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    public MultipartBody getFinalFileRequestBody() {
        return builder.build();
    }
}
