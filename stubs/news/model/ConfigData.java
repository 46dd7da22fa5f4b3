// Stand-in for the Mob news SDK's internals (news.model): a plain stand-in. The params the config server sends;
// none is ever received here.
package news.model;

public class ConfigData {
}
