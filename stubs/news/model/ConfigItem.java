// Stand-in for the Mob news SDK's internals (news.model): a plain stand-in. One entry of the config server's answer.
package news.model;

public class ConfigItem<T> {

    private T value;

    public T getValue() {
        return value;
    }
}
