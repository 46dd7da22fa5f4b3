// Stand-in for the Mob news SDK's internals (news.http): a plain stand-in. Stands for one request sent.
package news.http;

public class RequestHandle {
}
