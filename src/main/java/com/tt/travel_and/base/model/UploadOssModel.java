/*
 * Uploads a local file to an OSS bucket asynchronously, with an MD5 check and progress logging.
 * Each call builds its own client and attaches content-type and MD5 metadata to a put request. It
 * then hands that request and the caller's callback to asyncPutObject, so the result arrives only
 * through that callback.
 */
package com.tt.travel_and.base.model;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.LogUtils;

public class UploadOssModel {


    /**
     * 提交带有进度回调的oss文件上传
     */
    public void updateOssFile(String filePath, String bucketName, String fileKey, OSSCompletedCallback callBack) {

        String endpoint = "oss-cn-beijing.aliyuncs.com";//例：http://oss-cn-shenzhen.aliyuncs.com
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        // A new client is created for every upload, using the application context.
        OSS oss = new OSSClient(MyApplication.getInstance(), endpoint, credentialProvider);

        //上传文件
        PutObjectRequest mediaPutRequest = new PutObjectRequest(bucketName, fileKey, filePath);

        ObjectMetadata metadata1 = new ObjectMetadata();
        metadata1.setContentType("application/octet-stream"); // 设置content-type
        try {
            // If hashing the file fails, the error is only printed and the request is sent without
            // a Content-MD5 value.
            metadata1.setContentMD5(BinaryUtil.calculateBase64Md5(filePath)); // 校验MD5
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPutRequest.setMetadata(metadata1);

        // Progress is only logged and is not passed on to the caller.
        mediaPutRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度回调
                LogUtils.e("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(mediaPutRequest, callBack);
    }


}
