package customtab

import android.content.Intent

/** The VIEW intent, with its custom-tab extras, that opens a page in a custom tab. */
class CustomTabLaunchIntent(val intent: Intent)
