// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.dao;

import co.chatsdk.core.types.AnchorVideoInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A chat user (entity id is the jid); profile fields beyond name and avatar live in a meta map. */
public class User {

    private Long id;
    private String entityID;
    private String name;
    private String avatarURL;
    private String meta;

    public Long getId() {
        return id;
    }

    void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return entityID;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    /** Whether this is the logged-in user. */
    public boolean isMe() {
        return entityID != null && entityID.equals(co.chatsdk.xmpp.XMPPManager.shared().getCurrentUserEntityID());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public Map<String, String> metaMap() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(meta == null ? "{}" : meta);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }

    public void setMetaMap(Map<String, String> map) {
        meta = new JSONObject(map).toString();
    }

    public void setMetaString(String key, String value) {
        Map<String, String> map = metaMap();
        map.put(key, value);
        setMetaMap(map);
    }

    private String metaStringForKey(String key) {
        return metaMap().get(key);
    }

    public int getGender() {
        String g = metaStringForKey("gender");
        return g == null ? 0 : Integer.parseInt(g);
    }

    public void setGender(int gender) {
        setMetaString("gender", String.valueOf(gender));
    }

    public String getGenderStr() {
        int g = getGender();
        return g == 1 ? "male" : g == 2 ? "female" : "";
    }

    public String getDateOfBirth() {
        return metaStringForKey("date-of-birth");
    }

    public void setDateOfBirth(String value) {
        setMetaString("date-of-birth", value);
    }

    public String getCountryCode() {
        return metaStringForKey("country-code");
    }

    public void setCountryCode(String value) {
        setMetaString("country-code", value);
    }

    public String getAboutMe() {
        return metaStringForKey("about-me");
    }

    public void setAboutMe(String value) {
        setMetaString("about-me", value);
    }

    public String getTalent() {
        return metaStringForKey("talent");
    }

    public void setTalent(String value) {
        setMetaString("talent", value);
    }

    public String getWelCome() {
        return metaStringForKey("welcome");
    }

    public void setWelCome(String value) {
        setMetaString("welcome", value);
    }

    public String getGoddnessUrl() {
        return metaStringForKey("goddness-url");
    }

    public String getLang() {
        return metaStringForKey("lang");
    }

    public void setLang(String value) {
        setMetaString("lang", value);
    }

    public void setDeviceCountry(String value) {
        setMetaString("device-country", value);
    }

    public List<String> getAlbums() {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(metaMap().containsKey("albums") ? metaStringForKey("albums") : "[]");
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    public void setAlbums(List<String> albums) {
        setMetaString("albums", new JSONArray(albums).toString());
    }

    public List<AnchorVideoInfo> getVideos() {
        List<AnchorVideoInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(metaMap().containsKey("videos") ? metaStringForKey("videos") : "[]");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                AnchorVideoInfo v = new AnchorVideoInfo();
                v.a = o.optString("thumb", null);
                v.b = o.optString("url", null);
                v.c = o.optString("checksum", null);
                list.add(v);
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    public void setVideos(List<AnchorVideoInfo> videos) {
        JSONArray array = new JSONArray();
        try {
            for (AnchorVideoInfo v : videos) {
                array.put(new JSONObject().put("thumb", v.a).put("url", v.b).put("checksum", v.c));
            }
        } catch (JSONException ignored) {
        }
        setMetaString("videos", array.toString());
    }
}
