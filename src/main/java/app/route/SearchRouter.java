package app.route;

import app.router.Router;
import kotlin.jvm.JvmStatic;
import router.RouteBuilder;

import org.jetbrains.annotations.Nullable;

public final class SearchRouter {
    @JvmStatic
    public static void openSearch(int searchType, @Nullable Integer pageSource) {
        // pageSource may be null and is handed to withObject unchanged. searchType goes through
        // withInt.
        RouteBuilder b = Router.route("/search/SearchActivity");
        b.withObject("page_source", pageSource);
        b.withInt(searchType, "ANIMAL");
        b.navigate(true);
    }
}
