package yf;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's Dispatchers under its R8 name: b is Main (the block it runs reaches views). */
public final class c0_2 {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();
}
