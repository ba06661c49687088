/*
 * Invoked with no arguments, sets the view model's error and loading flags false.
 */
package personal.info

class ClearErrorFlag(
    val viewModel: PersonalInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            error.value = false
            loading.value = false
        }
    }
}
