package app

/**
 * Whether the profile editor's save can go ahead: enabled follows the name field, pending is set
 * while a new nickname is being checked before saving.
 */
object SaveButtonState {
    @JvmField
    var enabled = false

    @JvmField
    var pending = false

    /** Set when the profile, avatar or nickname was changed, so the mine tab reloads the profile. */
    @JvmField
    var profileDirty = false

    @JvmField
    var avatarDirty = false

    @JvmField
    var nicknameDirty = false

    /** The country code of the last anchor row built (AnchorItem). */
    @JvmField
    var countryCode: String? = null

    @JvmStatic
    fun persistCountryCode(code: String?) {
        countryCode = code
    }
}
