# Starts the plugin as README shows; passes when 127.0.0.1 gets in and 127.0.0.2 is kicked.
rm -rf plugins
out=$(sh -c "$(grep '^    mvn' README.md)" 2>&1)
case $out in
*'127.0.0.1: allowed'*'127.0.0.2: KICK_OTHER'*) echo "1 passed, 0 failed" ;;
*) echo "$out"; exit 1 ;;
esac
