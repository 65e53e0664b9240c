// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JContainer, a token that holds others.
package rdNewtonsoft.Json.Linq;

public abstract class JContainer extends JToken
{
    public abstract int get_Count();
}
