/*
 * Uploads a local file to an Alibaba Cloud OSS bucket and returns a public URL for it, or null on
 * failure. The object key is built from a category prefix, the current year and month, and the
 * file's MD5, so identical content uploaded in the same month maps to the same key. Credentials
 * come from the static OssProfile, which must be set through setOssProfile before any upload. A
 * new client is built from it on every upload.
 */
package com.tencent.qcloud.tim.uikit.modules.group;

import android.content.Context;
import android.text.format.DateFormat;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.zalnoza.livebit.model.OssProfile;

import java.io.File;
import java.util.Date;

public class UploadHelper {
    private static final String BUCKET_NAME = "YOUR_BUCKET_NAME";
    /**
     * The endpoint can be overridden by the oss.endpoint system property, which is read once when
     * the class loads.
     */
    private static final String ENDPOINT = System.getProperty("oss.endpoint", "oss-cn-hangzhou.aliyuncs.com");
    /**
     * Shared by every upload. If it is still null, building the client throws inside upload's try
     * block and the upload returns null.
     */
    static OssProfile ossProfile;

    private static OSS getOSSClient(OssProfile ossProfile, Context context) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ossProfile.getAccessKeyId(),
                ossProfile.getAccessKeySecret());

        return new OSSClient(context, ENDPOINT, credentialProvider);
    }

    public static OssProfile getOssProfile() {
        return ossProfile;
    }

    public static void setOssProfile(OssProfile ossProfile) {
        UploadHelper.ossProfile = ossProfile;
    }

    private static String upload(Context context, String objectKey, String filepath) {
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, filepath);

        try {
            OSS ossClient = getOSSClient(ossProfile, context);
            ossClient.putObject(request);

            // The URL is built from the bucket and key only after putObject succeeds. Any
            // exception from the upload skips this step and ends in null.
            return ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * @param context context
     * @param filepath 文件路径
     * @return 返回网络URL
     */
    public static String uploadImage(Context context, String filepath) {
        String objectKey = getObjectImageKey(filepath);

        return upload(context, objectKey, filepath);
    }

    /**
     * Formats the current local time as yyyyMM, so keys are grouped by month.
     */
    private static String getDateString() {
        Date date = new Date();
        CharSequence s = DateFormat.format("yyyyMM", date);

        return s.toString();
    }

    private static String getObjectImageKey(String filepath) {
        String md5String = HashUtil.getMD5String(new File(filepath));

        // Produces image/yyyyMM/<md5>.jpg. If hashing fails, the MD5 part is rendered as the text
        // null.
        return String.format("image/%s/%s.jpg", getDateString(), md5String);
    }
    private static String getObjectPortraitKey(String filepath) {
        String md5String = HashUtil.getMD5String(new File(filepath));

        return String.format("portrait/%s/%s.jpg", getDateString(), md5String);
    }
    private static String getObjectAudioKey(String filepath) {
        String md5String = HashUtil.getMD5String(new File(filepath));

        return String.format("audio/%s/%s.mp3", getDateString(), md5String);
    }

    private static String getObjectAudioAmr(String filepath) {
        String md5String = HashUtil.getMD5String(new File(filepath));

        return String.format("audio/%s/%s.amr", getDateString(), md5String);
    }

    private static String getObjectVideoKey(String filepath) {
        String md5String = HashUtil.getMD5String(new File(filepath));

        return String.format("audio/%s/%s.mp4", getDateString(), md5String);
    }
}
