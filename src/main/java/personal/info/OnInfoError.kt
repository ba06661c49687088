/*
 * Handles a failed load: ignores the code, clears personal info and loading.
 */
package personal.info

class OnInfoError(
    val viewModel: PersonalInfoViewModel,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        viewModel.personalInfo.value = null
        viewModel.loading.value = false
    }
}
