/*
 * An empty type that declares no members.
 */
package unnamed;

public final class HistoryViewModelCompanion {
}
