/*
 * User subclass whose setMetaString reads the meta map, puts the key into it and stores the map
 * back.
 */
package anchors

import co.chatsdk.core.dao.User

class AnchorUser : User() {

    override fun setMetaString(key: String, value: String) {
        val older = metaMap()
        older[key] = value
        setMetaMap(older)
    }
}
