/*
 * Models the result of an update check: top-level flags for notification, download and migration,
 * plus an optional ServerInfo with version, download and migration details. UpdateInfoParser turns
 * a JSON string into an UpdateInfo and delegates the nested "serverInfo" object to
 * ServerInfoJson.fromJson. ServerInfoJson.toJson writes a ServerInfo back with the same keys.
 * ServerInfo is also Parcelable so it can travel in intents and bundles. Parse failures are
 * printed and surface as a null result rather than an exception.
 */
package com.rendanex.video.live.chat.module.upgrade

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class UpdateInfo {
    var downloadId: Long = 0
    var isNotifyUpdate = false
    var downloadType = 0
        /**
         * The setter is private, but UpdateInfoParser is nested inside the class and can still
         * assign it.
         */
        private set
    var serverInfo: ServerInfo? = null
    var isMigrate = false

    /**
     * Produces, e.g., "[downloadId:7 notifyUpdate:true downloadType:2] serverInfo-->" followed by
     * the ServerInfo's own string, or "null" when there is none.
     */
    override fun toString(): String {
        return "[downloadId:" + downloadId + " notifyUpdate:" + isNotifyUpdate
                .toString() + " downloadType:" + downloadType + "] serverInfo-->" + serverInfo
    }

     /**
      * Holds server-side version details; the migrate fields are optional and stay null when the
      * server sends none.
      */
     class ServerInfo() : Parcelable {
        var versionCode = 0
        var versionName: String? = null
        var downloadUrl: String? = null
        var downloadSize = 0
        var title: String? = null
        var description: String? = null
        var isForceUpgrade = false
        var displayType = 0

        var migrateDescription: String? = null
        var migrateAppName: String? = null
        var migratePkgName: String? = null
        var migrateScheme: String? = null
        var migrateDownUrl: String? = null

        /**
         * Reads fields in exactly the order writeToParcel writes them; any field added, removed or
         * reordered must change in both places, or later values come out shifted.
         */
        constructor(parcel: Parcel) : this() {
            versionCode = parcel.readInt()
            versionName = parcel.readString()
            downloadUrl = parcel.readString()
            downloadSize = parcel.readInt()
            title = parcel.readString()
            description = parcel.readString()
            // The boolean travels as an int, 1 for true and 0 for false; any non-zero value reads
            // as true.
            isForceUpgrade = parcel.readInt() != 0
            displayType = parcel.readInt()
            migrateDescription = parcel.readString()
            migrateAppName = parcel.readString()
            migratePkgName = parcel.readString()
            migrateScheme = parcel.readString()
            migrateDownUrl = parcel.readString()
        }

        /**
         * No file descriptors are held, so this returns 0.
         */
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(versionCode)
            dest.writeString(versionName)
            dest.writeString(downloadUrl)
            dest.writeInt(downloadSize)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeInt(if (isForceUpgrade) 1 else 0)
            dest.writeInt(displayType)
            dest.writeString(migrateDescription)
            dest.writeString(migrateAppName)
            dest.writeString(migratePkgName)
            dest.writeString(migrateScheme)
            dest.writeString(migrateDownUrl)
        }

        companion object CREATOR : Parcelable.Creator<ServerInfo> {
            override fun createFromParcel(parcel: Parcel): ServerInfo {
                return ServerInfo(parcel)
            }

            override fun newArray(size: Int): Array<ServerInfo?> {
                return arrayOfNulls(size)
            }
        }

         object ServerInfoJson {
            open fun fromJson(object1: JSONObject): ServerInfo? {
                var serverInfo: ServerInfo? = null
                try {
                    // If any of these eight required keys is missing or has the wrong type, a
                    // JSONException is thrown and printed, and fromJson returns null because
                    // serverInfo is assigned only after all reads succeed.
                    val versionCode = object1.getInt("versionCode")
                    val versionName = object1.getString("versionName")
                    val downloadUrl = object1.getString("downloadUrl")
                    val downloadSize = object1.getInt("downloadSize")
                    val title = object1.getString("title")
                    val description = object1.getString("description")
                    val isForceUpgrade = object1.getBoolean("isForceUpgrade")
                    val displayType = object1.getInt("displayType")
                    // The migration keys are optional; the null fallback makes absent ones come
                    // back as null instead of an empty string.
                    val migrateDownUrl: String? = object1.optString("jk_migrate_downUrl", null)
                    val migrateDescription: String? = object1.optString("jk_migrate_description", null)
                    val migrateScheme: String? = object1.optString("jk_scheme", null)
                    val migratePkgName: String? = object1.optString("jk_pkgname", null)
                    val migrateAppName: String? = object1.optString("jk_app_name", null)
                    serverInfo = ServerInfo()
                    serverInfo.versionCode = versionCode
                    serverInfo.versionName = versionName
                    serverInfo.downloadUrl = downloadUrl
                    serverInfo.downloadSize = downloadSize
                    serverInfo.title = title
                    serverInfo.description = description
                    serverInfo.isForceUpgrade = isForceUpgrade
                    serverInfo.displayType = displayType
                    serverInfo.migrateDescription = migrateDescription
                    serverInfo.migrateDownUrl = migrateDownUrl
                    serverInfo.migrateScheme = migrateScheme
                    serverInfo.migratePkgName = migratePkgName
                    serverInfo.migrateAppName = migrateAppName
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return serverInfo
            }

            /**
             * Writes the same keys fromJson reads; with the platform JSONObject, putting a null
             * value removes the key, so null migrate fields are left out and read back as null.
             */
            open fun toJson(serverInfo: ServerInfo): JSONObject {
                val jsonObject: JSONObject = JSONObject()
                try {
                    jsonObject.put("versionCode", serverInfo.versionCode)
                    jsonObject.put("versionName", serverInfo.versionName)
                    jsonObject.put("downloadUrl", serverInfo.downloadUrl)
                    jsonObject.put("downloadSize", serverInfo.downloadSize)
                    jsonObject.put("title", serverInfo.title)
                    jsonObject.put("description", serverInfo.description)
                    jsonObject.put("isForceUpgrade", serverInfo.isForceUpgrade)
                    jsonObject.put("displayType", serverInfo.displayType)

                    jsonObject.put("jk_migrate_description", serverInfo.migrateDescription)
                    jsonObject.put("jk_migrate_downUrl", serverInfo.migrateDownUrl)
                    jsonObject.put("jk_app_name", serverInfo.migrateAppName)
                    jsonObject.put("jk_scheme", serverInfo.migrateScheme)
                    jsonObject.put("jk_pkgname", serverInfo.migratePkgName)
                } catch (e: Exception) {
                    // Any exception is printed and the object built so far is returned.
                    e.printStackTrace()
                }
                return jsonObject
            }
        }
    }

     object UpdateInfoParser {
        open fun parse(value: String?): UpdateInfo? {
            // Null or empty input returns null without attempting to parse.
            if (TextUtils.isEmpty(value)) {
                return null
            }
            var result: UpdateInfo? = null
            try {
                val jsonObject: JSONObject = JSONObject(value)
                // All four top-level keys are required. Malformed JSON or a missing key throws
                // JSONException and leaves result null, since the object is created only after
                // every read succeeds.
                val notify = jsonObject.getBoolean("notifyUpdate")
                val downloadId = jsonObject.getLong("downloadId")
                val downloadType = jsonObject.getInt("downloadType")
                val isMigrate = jsonObject.getBoolean("jk_ismigrate")
                result = UpdateInfo()
                result.isNotifyUpdate = notify
                result.downloadId = downloadId
                result.downloadType = downloadType
                result.isMigrate = isMigrate
                val serverInfoJson: JSONObject? = jsonObject.optJSONObject("serverInfo")
                val serverInfo: ServerInfo?
                if (serverInfoJson != null) {
                    serverInfo = ServerInfo.ServerInfoJson.fromJson(serverInfoJson)
                    result.serverInfo = serverInfo
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }
    }
}
