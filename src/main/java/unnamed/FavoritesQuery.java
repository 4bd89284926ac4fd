/*
 * Serves as the favourites paging source factory. Each invoke asks the view model's DAO for a new
 * source, because a PagingSource cannot load again after it is invalidated.
 */
package unnamed;

import com.dalvalio.liulangmao.favorite.FavoriteViewModel;

import kotlin.jvm.functions.Function0;

public final class FavoritesQuery implements Function0 {
    private final FavoriteViewModel owner;
    private final int id;

    public FavoritesQuery(FavoriteViewModel owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return owner.dao.pagingSource();
    }
}
