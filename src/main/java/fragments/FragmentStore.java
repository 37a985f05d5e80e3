package fragments;

public interface FragmentStore {
    Object findByWho(String who);
}
