// Stand-in for Media3's MediaSourceInfoHolder (obfuscated name re2), under the names its implementer uses: a media
// source's uid (getValue) and its current timeline (getContext).
package unnamed;

public interface re2 {
    Object getValue();

    ScrollResult getContext();
}
