package functions;

/** RxJava's Action, under the name the app's completion callbacks implement. */
public interface ResultAction extends io.reactivex.functions.Action {
}
