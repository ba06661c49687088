package validation

/** Whether a check passed, with a short reason for the report. */
class CheckResult(val message: String, val isOk: Boolean)
