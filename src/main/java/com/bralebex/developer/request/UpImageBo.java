/*
 * Builds a fresh OSS client from the STS credentials and endpoint in an OSSEntity, starts an
 * asynchronous upload of one local file under objectKey, and relays the outcome to the caller on
 * the main thread. The class holds no fields, so nothing is shared between calls and each call
 * makes its own client. The caller's callback receives the same request and exceptions the SDK
 * reported, only moved to another thread.
 */
package com.bralebex.developer.request;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.OSSEntity;

import java.net.URI;

/**
 * Uploads one picture to the OSS bucket that getOssInitData handed out (endpoint, bucket and STS
 * credentials), and calls the caller back on the main thread.
 */
public class UpImageBo {

    public void initOSS(OSSEntity ossEntity, String objectKey, String localPath,
                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // The access key id, secret and security token are passed in that order; the client signs
        // this upload with exactly these values.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                ossEntity.getAccess_key_id(), ossEntity.getAccess_key_secret(), ossEntity.getSecurity_token());
        // For an endpoint given by IP address the SDK sends the Host header set here.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(URI.create(ossEntity.getOss_end_point()).getAuthority());
        // The application context is used, so the client holds no reference to an activity.
        OSS oss = new OSSClient(MyApplication.getInstance(), ossEntity.getOss_end_point(), credentialProvider, conf);
        // Bucket name, object key and local file path, in the order the request constructor takes
        // them.
        PutObjectRequest put = new PutObjectRequest(ossEntity.getOss_bucket_name(), objectKey, localPath);
        // The SDK completes the upload off the main thread; posting through this handler lets the
        // caller's callback touch views.
        final Handler main = new Handler(Looper.getMainLooper());
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(request, result);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, final ClientException clientException,
                                  final ServiceException serviceException) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Both exceptions are forwarded unchanged, so the caller decides which one
                        // describes the failure.
                        callback.onFailure(request, clientException, serviceException);
                    }
                });
            }
        });
    }
}
