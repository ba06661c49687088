/*
 * Builds the camera's filter and sticker lists from folders unpacked under the app cache directory
 * in a LocalResource folder keyed by the app's versionCode, plus an optional external sticker
 * folder. loadFilters turns each filter folder into a BeautyInfo through parseBeautyInfo. It then
 * reorders the list with moveBeautyInfosToFront, using the names under filter in the bundled
 * beauty_config.json asset as read by loadConfigList. loadStickers turns each sticker folder into
 * a VCProto.Material and appends the entries from loadExternalStickers. loadFilters and
 * loadStickers catch any exception, log it and return null.
 */
package com.rendanex.video.live.chat.module.camera;

import android.text.TextUtils;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.model.BeautyInfo;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public final class MaterialLoader {
    /**
     * Returns the array stored under key name in the beauty_config.json asset, in file order. The
     * whole asset is read with a single read into a buffer sized by available().
     */
    public static List loadConfigList(String name) {
        String json;
        InputStream stream = null;
        try {
            stream = MiApp.getApp().getAssets().open("beauty_config.json");
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);

            json = new String(bytes, "utf8");
        } catch (IOException e) {
            e.printStackTrace();
            json = "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }

        JSONObject parsed = JSON.parseObject(json);

        // A value that is not already a JSONArray goes through JSON.toJSON first. If the result is
        // not a JSONArray, the cast throws ClassCastException.
        Object filterList = parsed.get(name);
        JSONArray jsonArray = filterList instanceof JSONArray ?
                (JSONArray) filterList :
                (JSONArray) JSON.toJSON(filterList);
        // Arrays.asList gives a fixed-size list: elements can be read or set, but add and remove
        // throw UnsupportedOperationException.
        return Arrays.asList(jsonArray.toArray(new String[jsonArray.size()]));
    }


    public static ArrayList loadFilters() {
        try {
            int versionCode = MiApp.getApp().getPackageManager().getPackageInfo(MiApp.getApp().getPackageName(), 0).versionCode;
            // Reads only resources unpacked for the running app version. Example: versionCode 42
            // reads cacheDir/LocalResource-42/filter.
            String filterPath = MiApp.getApp().getCacheDir() + "/LocalResource-" + versionCode + "/filter";
            File filterDir = new File(filterPath);

            Log.d("filter", filterPath);

            ArrayList<BeautyInfo> beautyInfos = new ArrayList<>();

            // listFiles returns null when the folder is missing. The NullPointerException from the
            // loop ends in the catch, so the method returns null. The same happens for a plain
            // file placed directly in filter, whose listFiles is also null.
            for (File f : filterDir.listFiles()) {
                File[] filterChildren = f.listFiles();

                VCProto.Material filterMaterial = new VCProto.Material();
                filterMaterial.name = f.getName();
                BeautyInfo beautyInfo = null;
                // In each folder, a .png child becomes the thumbnail. A child whose name ends in
                // filter, or any subdirectory, becomes downloadUrl. Every other file is parsed as
                // BeautyInfo JSON. When several children match, the last one in listing order
                // wins.
                for (File child : filterChildren) {
                    if (child.getName().endsWith(".png")) {
                        filterMaterial.thumbUrl = child.getAbsolutePath();
                    } else if (child.getName().endsWith("filter") || child.isDirectory()) {
                        filterMaterial.downloadUrl = child.getAbsolutePath();
                    } else {
                        beautyInfo = parseBeautyInfo(child);
                    }
                }

                // Folders without a descriptor file are dropped. Each kept info carries a Material
                // named after its folder.
                if (beautyInfo != null) {
                    beautyInfo.setFilterMaterial(filterMaterial);
                    beautyInfos.add(beautyInfo);
                }
            }

            // Names listed under filter move to the front in config order. Unlisted filters keep
            // their listing order after them.
            List nameList = loadConfigList("filter");
            moveBeautyInfosToFront(nameList, beautyInfos);

            return beautyInfos;

        } catch (Exception e) {
            Log.e("filter", "loadFilters failed", e);
        }
        return null;
    }


    /**
     * Reads the whole file and maps it onto BeautyInfo with fastjson. On an IOException the stack
     * trace is printed and parsing still runs.
     */
    public static BeautyInfo parseBeautyInfo(File f) {
        String jsonText = "";
        String path = f.toString();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            jsonText = new String(bytes, "utf8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }

        BeautyInfo beautyInfo = JSON.parseObject(jsonText, BeautyInfo.class);

        beautyInfo.toString();
        return beautyInfo;
    }

    /**
     * Uses the same folder layout as loadFilters, but under sticker, and every category folder
     * becomes a Material even when it has no thumbnail or content. No reordering happens here.
     * External stickers go after the cached ones. A missing sticker folder throws
     * NullPointerException inside the loop, so the method returns null.
     */
    public static ArrayList loadStickers() {
        ArrayList<VCProto.Material> materialArrayList = null;
        try {
            int versionCode = MiApp.getApp().getPackageManager().getPackageInfo(MiApp.getApp().getPackageName(), 0).versionCode;
            String stickerPath = MiApp.getApp().getCacheDir() + "/LocalResource-" + versionCode + "/sticker";
            File stickerDir = new File(stickerPath);
            Log.d("sticker", stickerPath);

            ArrayList<VCProto.Material> stickerMaterials = new ArrayList<>();

            File[] categories = stickerDir.listFiles();
            for (File category : categories) {
                File[] children = category.listFiles();

                VCProto.Material stickerMaterial = new VCProto.Material();
                stickerMaterial.name = category.getName();

                for (File child : children) {
                    if (child.getName().endsWith(".png")) {
                        stickerMaterial.thumbUrl = child.getAbsolutePath().toString();
                    } else if (child.getName().endsWith("sticker") || child.isDirectory()) {
                        stickerMaterial.downloadUrl = child.getAbsolutePath().toString();
                    }
                }
                stickerMaterials.add(stickerMaterial);
            }

            ArrayList<VCProto.Material> externalList = loadExternalStickers();
            if (externalList != null) {
                stickerMaterials.addAll(externalList);
            }
            materialArrayList = stickerMaterials;
        } catch (Exception e) {
            Log.e("sticker", "loadStickers failed", e);
        }
        return materialArrayList;
    }

    /**
     * Each entry in the LbeCameraTest/sticker folder of the external files directory becomes one
     * sticker. Its thumbnail path points at entry/thumbnail.png without checking that the file
     * exists. Returns null when the folder is absent, and an empty list when it cannot be listed.
     */
    public static ArrayList<VCProto.Material> loadExternalStickers() {
        File file = new File(MiApp.instance.getExternalFilesDir(null), "/LbeCameraTest/sticker");
        ArrayList<VCProto.Material> stickerMaterials = null;
        if (file.exists()) {
            String abPath = file.getAbsolutePath();
            String[] children = file.list();
            stickerMaterials = new ArrayList<>();
            if (children != null) {
                for (String item : children) {
                    String previewPath = abPath + "/" + item + "/thumbnail.png";
                    String downloadUrl = abPath + "/" + item;
                    VCProto.Material stickerMaterial = new VCProto.Material();
                    stickerMaterial.downloadUrl = downloadUrl;
                    stickerMaterial.thumbUrl = previewPath;
                    stickerMaterial.name = item;
                    stickerMaterials.add(stickerMaterial);
                }
            }
        }

        return stickerMaterials;
    }

    // Moves the materials named in nameList to the front, in the order of nameList
    public static void moveMaterialsToFront(List nameList, ArrayList<VCProto.Material> stickerMaterials) {
        // A null or empty stickerMaterials returns at once. nameList must not be null.
        if (stickerMaterials == null || stickerMaterials.size() <= 0) {
            return;
        }
        // Walks nameList from the end and prepends each match, which leaves the front block in
        // nameList order. Example: names [a, b] and list [x, b, a]: i=1 takes b (front [b]), i=0
        // takes a (front [a, b]), and the result is [a, b, x]. Unmatched materials keep their
        // order after the front block. Several materials sharing one name all move, but prepending
        // reverses them among themselves.
        ArrayList<VCProto.Material> frontMaterials = new ArrayList<>();

        for (int i = nameList.size() - 1; i >= 0; i--) {
            for (Iterator<VCProto.Material> iterator = stickerMaterials.iterator(); iterator.hasNext(); ) {
                VCProto.Material material = iterator.next();
                if (TextUtils.equals((CharSequence) nameList.get(i), material.name)) {
                    iterator.remove();
                    frontMaterials.add(0, material);
                }
            }
        }

        stickerMaterials.addAll(0, frontMaterials);
    }

    // Moves the beauty infos named in nameList to the front, in the order of nameList
    public static void moveBeautyInfosToFront(List nameList, ArrayList<BeautyInfo> infos) {
        // Unlike moveMaterialsToFront, this has no null check: infos must not be null. Only an
        // empty list returns early.
        if (infos.size() <= 0) {
            return;
        }
        ArrayList<BeautyInfo> frontInfos = new ArrayList<>();

        // Uses the same reverse walk and prepend as moveMaterialsToFront, matching on getName().
        // TextUtils.equals also treats two null names as a match.
        for (int i = nameList.size() - 1; i >= 0; i--) {
            for (Iterator<BeautyInfo> iterator = infos.iterator(); iterator.hasNext(); ) {
                BeautyInfo info = iterator.next();
                if (TextUtils.equals((CharSequence) nameList.get(i), info.getName())) {
                    iterator.remove();
                    frontInfos.add(0, info);
                }
            }
        }

        infos.addAll(0, frontInfos);
    }
}
