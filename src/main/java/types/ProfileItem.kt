package types

/** One item of an anchor's profile, as the profile-visibility request lists them (no caller reads its members). */
class ProfileItem
