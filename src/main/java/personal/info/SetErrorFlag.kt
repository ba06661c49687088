/*
 * Marks a failed request: sets error true and loading false when invoked.
 */
package personal.info

class SetErrorFlag(
    val viewModel: PersonalInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            error.value = true
            loading.value = false
        }
    }
}
