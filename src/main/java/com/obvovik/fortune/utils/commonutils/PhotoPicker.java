/*
 * Launches the gallery picker, the camera or a crop activity for a caller's Activity and reports
 * the outcome through PhotoPickCallback. Each launch uses a fixed request code (11112 gallery,
 * 11111 camera, 11113 crop) that onActivityResult switches on, so the caller must forward its own
 * results here. The singleton keeps the camera and crop paths in fields between launch and result.
 * DATE is stamped by pickFromGallery or takePhoto and names the crop file, so cropImage is meant
 * to follow one of them.
 */
package com.obvovik.fortune.utils.commonutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.obvovik.fortune.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoPicker {

    /**
     * Timestamp in yyyy_MMdd_HHmmss form used as a file-name suffix; it stays "" until a pick or
     * photo, which gives a crop name of "laicaier_crop_.jpeg".
     */
    public String DATE = "";

    private static PhotoPicker instance;

    public static final String picturesDir = Environment.getExternalStorageDirectory() + "/lacaier/pictures/";

    private String cameraImagePath;
    private String cropImagePath;


    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * remembered paths survive from launch to result.
     */
    public static PhotoPicker getInstance() {
        if (instance == null) {
            synchronized (PhotoPicker.class) {
                if (instance == null) {
                    instance = new PhotoPicker();
                }
            }
        }
        return instance;
    }

    /**
     * 从图库中选择图片
     */
    public void pickFromGallery(Activity activity) {
        DATE = new SimpleDateFormat("yyyy_MMdd_HHmmss").format(new Date());
        if (isSdCardMounted()) {
            Intent intent = null;
            if (Build.VERSION.SDK_INT < 19) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            activity.startActivityForResult(intent,
                    11112);
        } else {
            ToastUtils.show(activity.getResources().getString(R.string.sdcard_no_exist));
        }
    }


    /**
     * 拍照
     */
    public void takePhoto(Activity activity) {
        DATE = new SimpleDateFormat("yyyy_MMdd_HHmmss").format(new Date());
        if (isSdCardMounted()) {
            // 拍照
            // capture new image
            cameraImagePath = getImageFilePath("laicaier" + DATE);

            // The path is remembered before launching so that onActivityResult can check whether
            // the camera wrote a file there; only the parent directory is created here.
            final File file = new File(cameraImagePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            /*
             * 适配7.0 拍照
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.obvovik.fortune.fileprovider",
                        file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            } else {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }


            try {
                activity.startActivityForResult(takePictureIntent,
                        11111);
            } catch (ActivityNotFoundException e) {
                // If no camera app handles the intent, only a toast is shown; cameraImagePath
                // stays set.
                ToastUtils.show(activity.getResources().getString(R.string.camera_not_prepared));
            }
        } else {
            ToastUtils.show(activity.getResources().getString(R.string.sdcard_no_exist));
        }
    }

    /**
     * 裁剪图片
     *
     * @param sourceImagePath 裁剪的源文件路径
     */

    public void cropImage(Activity activity, String sourceImagePath) {

        File file = new File(sourceImagePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // The crop output takes its name from DATE, the stamp of the last pick or photo.
        cropImagePath = getImageFilePath("laicaier_crop_" + DATE);


        Intent intent = new Intent("com.android.camera.action.CROP");

        // 处理7.0
        Uri sourceUri, cropUri;
        file = new File(cropImagePath);
        // Only the source goes through FileProvider with a read grant on API 24+; the crop output
        // stays a file URI on every version.
        if (Build.VERSION.SDK_INT >= 24) {
            //启动权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //要裁剪的图片
            sourceUri = FileProvider.getUriForFile(activity,
                    "com.obvovik.fortune.fileprovider", new File(sourceImagePath));
            //裁剪后输出图片的Uri
            cropUri = Uri.fromFile(file);
        } else {
            sourceUri = Uri.fromFile(new File(sourceImagePath));
            cropUri = Uri.fromFile(file);
        }


        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        // These extras ask the crop activity for a 1:1 region scaled to a 300x300 JPEG written to
        // cropUri.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        activity.startActivityForResult(intent, 11113);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, PhotoPickCallback callback) {
        // resultCode is not consulted; a branch reports only when a callback is given and a file
        // exists at the expected path. For the camera, that file exists only if the camera wrote
        // it, since takePhoto creates just its directory.
        switch (requestCode) {
            case 11111:
                // 拍照
                if (!TextUtils.isEmpty(cameraImagePath)) {
                    File imageFile = new File(cameraImagePath);
                    if (imageFile.isFile()) {
                        if (callback != null) {
                            callback.onCameraResult(cameraImagePath);
                        }
                    }
                }
                break;
            case 11112:
                // 相册
                if (data != null) {
                    Uri dataUri = data.getData();
                    if (dataUri != null) {
                        // The returned content URI is turned into a file path by UriPathResolver
                        // before the existence check.
                        UriPathResolver resolver = UriPathResolver.getInstance();
                        String path = resolver.getPath(activity, dataUri);
                        File imageFile = new File(path);
                        if (imageFile.isFile()) {
                            if (callback != null) {
                                callback.onGalleryResult(path);
                            }
                        }
                    }
                }
                break;
            case 11113:
                // 剪裁完成，图片大小300*300
                if (!TextUtils.isEmpty(cropImagePath)) {
                    File imageFile = new File(cropImagePath);
                    if (imageFile.isFile()) {
                        if (callback != null) {
                            callback.onCropResult(cropImagePath);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates picturesDir when it is missing and returns the absolute path of fileName plus
     * ".jpeg" inside it, e.g. "laicaierX" becomes picturesDir + "laicaierX.jpeg"; an empty or null
     * name gives null.
     */
    public static String getImageFilePath(String fileName) {
        // determine the directory to save the photo
        String dirString = picturesDir;
        File dir = new File(dirString);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // determine the final file to save
        File file = null;
        if (!TextUtils.isEmpty(fileName)) {
            file = new File(dirString, fileName + ".jpeg");
        }
        return file == null ? null : file.getAbsolutePath();
    }

    public boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount is reported as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Each method receives a file path and is called only after that file was found to exist.
     */
    public interface PhotoPickCallback {

        /**
         * 选择本地照片回调
         *
         * @param photoPath 本地图片路径
         */
        void onGalleryResult(String photoPath);

        /**
         * 拍摄照片回调
         */
        void onCameraResult(String cameraImagePath);

        /**
         * 截取照片回调
         */
        void onCropResult(String cropImagePath);
    }

}
