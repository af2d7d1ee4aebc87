// Stand-in for androidx (not served): the platform's Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
